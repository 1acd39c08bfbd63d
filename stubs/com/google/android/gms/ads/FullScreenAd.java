// Stand-in for what AdMob's full-screen ads (interstitial, app open) share.
package com.google.android.gms.ads;

import android.app.Activity;

import I0.f_2;

public abstract class FullScreenAd {
    public final String adUnitId;
    public f_2 callback;
    public Activity activity;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(f_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        this.activity = activity;
        if (callback != null) {
            callback.y();
            callback.w();
        }
    }

    /** The user closes the ad. */
    public void dismiss() {
        activity = null;
        if (callback != null) {
            callback.p();
        }
    }

    public boolean isShowing() {
        return activity != null;
    }
}
