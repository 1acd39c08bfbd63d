/*
 * Bound to one adapter row's holder: when that row's native ad arrives, it fills the row's
 * template, sets the holder's loaded flag and removes the row's shimmer.
 */
package ads.template;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ri;

/**
 * TemplateAdapter's ad-loaded listener: puts the ad into the row's template and hides the shimmer.
 */
public final class TemplateAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateAdapter adapter;
    public final TemplateAdapter.TemplateViewHolder holder;

    public TemplateAdLoadedListener(TemplateAdapter adapter, TemplateAdapter.TemplateViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(ri nativeAd) {
        holder.templateView.setNativeAd(nativeAd);
        // AdsTest reads this flag to check that the ad row at position 10 finished loading.
        holder.loaded = true;
        holder.shimmerLayout.setVisibility(View.GONE);
    }
}
