// Stand-in for AdMob's native ad (the SDK is not rebuilt here).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.ri;

public abstract class NativeAd {
    public abstract String getHeadline();

    /** Told of each loaded native ad. */
    public interface OnNativeAdLoadedListener {
        /**
         * AdMob passes a NativeAd here, not ri.
         */
        void onNativeAdLoaded(ri nativeAd);
    }
}
