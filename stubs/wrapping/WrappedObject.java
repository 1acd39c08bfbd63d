// Stand-in for the ad SDK's object wrapper.
package wrapping;

public class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
