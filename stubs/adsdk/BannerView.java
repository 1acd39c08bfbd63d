// Stand-in for AdMob's banner view (the SDK is not rebuilt here).
package adsdk;

import android.content.Context;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
