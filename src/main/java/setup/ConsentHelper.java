/*
 * Keeps the shared consent state and starts the ads SDK at most once per process, guarded by a
 * static flag.
 */
package setup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import consent.ConsentState;

/**
 * The consent state the main screen asked for, and the one-time start of the ads SDK.
 */
public final class ConsentHelper {
    public static ConsentState consent;
    public static boolean adsInitialized;

    public static void initAds(Context context) {
        if (adsInitialized) {
            return;
        }
        // The flag is set before initialising, so every later call returns early.
        adsInitialized = true;
        MobileAds.initialize(context);
    }
}
