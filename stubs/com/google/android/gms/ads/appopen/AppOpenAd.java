// Stand-in for AdMob's app-open ad (the SDK is not rebuilt here).
package com.google.android.gms.ads.appopen;

import adsdk.AdParams;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.FullScreenAd;
import listeners.LoadError;

public class AppOpenAd extends FullScreenAd {
    public AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdParams request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadError error = LoadError.forUnitId(adUnitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public abstract static class LoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadError error) {
        }
    }
}
