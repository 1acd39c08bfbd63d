// Stand-in for what AdMob's full-screen ads (interstitial, app open) share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import listeners.LoadError;

public abstract class FullScreenAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;
    public Activity activity;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        this.activity = activity;
        // Both callbacks fire inside show and no ad screen opens, unlike AdMob.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    /** The user closes the ad. */
    public void dismiss() {
        activity = null;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    public boolean isShowing() {
        return activity != null;
    }

    /** Tells the callback, on the main thread, that the ad loaded or why it did not. */
    protected static <T extends FullScreenAd> void deliver(T ad, LoadCallback<T> callback) {
        // Nothing is fetched, unlike AdMob: LoadError's answer for the unit id alone decides
        // failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadError error = LoadError.forUnitId(ad.adUnitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public abstract static class LoadCallback<T> {
        public void onAdLoaded(T ad) {
        }

        public void onAdFailedToLoad(LoadError error) {
        }
    }
}
