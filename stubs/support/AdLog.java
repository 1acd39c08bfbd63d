// Stand-in for AdMob's client log (the SDK is not rebuilt here).
package support;

import android.util.Log;

public final class AdLog {
    static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void remoteError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
