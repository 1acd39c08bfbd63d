// Stand-in for AdMob's app-open ad (the SDK is not rebuilt here).
package com.google.android.gms.ads.appopen;

import adsdk.AdParams;
import android.content.Context;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    public AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdParams request, LoadCallback callback) {
        // Ignores context and request and fetches nothing, unlike AdMob.
        deliver(new AppOpenAd(adUnitId), callback);
    }

    public abstract static class LoadCallback extends FullScreenAd.LoadCallback<AppOpenAd> {
    }
}
