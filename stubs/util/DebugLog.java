// Stand-in for the ad SDK's debug log.
package util;

import android.util.Log;

public final class DebugLog {
    public static void trace(String message) {
        Log.v("Ads", message);
    }

    public static void traceError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
