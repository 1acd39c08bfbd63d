// Stand-in for AdMob's loaded native ad: a plain "Ad" placeholder for its unit id.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ri extends NativeAd {
    public final String adUnitId;

    public ri(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getHeadline() {
        return "Ad";
    }
}
