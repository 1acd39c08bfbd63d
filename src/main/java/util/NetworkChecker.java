/*
 * Offers a shared instance alongside static helpers: a connectivity check on the active network,
 * and the adaptive banner size for a container's width.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/**
 * Network state and the banner size for a container.
 */
public final class NetworkChecker {
    private static final NetworkChecker INSTANCE = new NetworkChecker();

    public static NetworkChecker getInstance() {
        return INSTANCE;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which counts as not
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * An adaptive banner as wide as the container, or as the screen while the container is not
     * laid out yet.
     */
    public static AdSize getAdSize(Activity activity, FrameLayout container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // A container that has not been measured yet reports width 0, so the screen width is used
        // instead.
        float width = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        // Pixels become dp by dividing by density: a 1080-pixel width at density 2.625 gives
        // 411.43, which truncates to 411 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density));
    }
}
