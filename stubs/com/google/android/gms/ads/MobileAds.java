// Stand-in for AdMob's initialise call (the SDK is not rebuilt here); it counts the calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static int initCount;

    /**
     * No SDK starts here, unlike AdMob's initialize.
     */
    public static void initialize(Context context) {
        initCount++;
    }
}
