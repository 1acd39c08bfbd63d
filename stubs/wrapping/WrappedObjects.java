// Stand-in for the ad SDK's object wrapper helpers.
package wrapping;

public final class WrappedObjects {
    public static Object unwrap(WrappedObject wrapped) {
        return wrapped.value;
    }
}
