// Stand-in for the consent SDK's request parameters.
package params;

public final class RequestParams {
    public final int mode;

    public RequestParams(int mode) {
        this.mode = mode;
    }
}
