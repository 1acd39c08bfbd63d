// Stand-in for AdMob's base ad request builder (the SDK is not rebuilt here).
package adsdk;

import android.os.Bundle;

public class BaseParamsBuilder {
    public final Bundle data = new Bundle();

    public BaseParamsBuilder addExtrasBundle(Bundle extras) {
        data.putAll(extras);
        return this;
    }
}
