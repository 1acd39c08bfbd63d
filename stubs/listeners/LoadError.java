// Stand-in for AdMob's load error (the SDK is not rebuilt here).
package listeners;

import admob.AdError;

public class LoadError extends AdError {
    public static final int INVALID_REQUEST = 1;

    public LoadError(int code, String message) {
        super(code, message);
    }

    /** Null for a well-formed unit id, otherwise the invalid-request error. */
    public static LoadError forUnitId(String adUnitId) {
        if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
            return null;
        }
        return new LoadError(INVALID_REQUEST, "Invalid request");
    }
}
