// Stand-in for AdMob's ad error (the SDK is not rebuilt here).
package admob;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
