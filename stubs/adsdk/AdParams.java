// Stand-in for AdMob's ad request (the SDK is not rebuilt here).
package adsdk;

import android.os.Bundle;

public class AdParams {
    public final Bundle extras;

    public AdParams(BaseParamsBuilder builder) {
        this.extras = builder.data;
    }

    public static class ParamsBuilder extends BaseParamsBuilder {
    }
}
