// Stand-in for AdMob's interstitial ad (the SDK is not rebuilt here).
package com.google.android.gms.ads.interstitial;

import adsdk.AdParams;
import android.content.Context;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdParams request, LoadCallback callback) {
        // Ignores context and request and fetches nothing, unlike AdMob.
        deliver(new InterstitialAd(adUnitId), callback);
    }

    public abstract static class LoadCallback extends FullScreenAd.LoadCallback<InterstitialAd> {
    }
}
