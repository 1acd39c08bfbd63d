// Stand-in for AdMob's full-screen content callback (the SDK is not rebuilt here).
package com.google.android.gms.ads;

import admob.AdError;

public abstract class FullScreenContentCallback {
    public final int kind;

    /**
     * AdMob's callback has no such constructor argument.
     */
    public FullScreenContentCallback(int kind) {
        this.kind = kind;
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
