// Stand-in for AdMob's interstitial ad (the SDK is not rebuilt here).
package com.google.android.gms.ads.interstitial;

import adsdk.AdParams;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.FullScreenAd;
import listeners.LoadError;

public class InterstitialAd extends FullScreenAd {
    public InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdParams request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadError error = LoadError.forUnitId(adUnitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public abstract static class LoadCallback {
        public void onAdLoaded(InterstitialAd ad) {
        }

        public void onAdFailedToLoad(LoadError error) {
        }
    }
}
