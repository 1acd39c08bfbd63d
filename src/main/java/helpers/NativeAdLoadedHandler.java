/*
 * Fills a single template with the native ad once it arrives, then hides its shimmer; unlike the
 * adapter row version, it keeps no loaded flag.
 */
package helpers;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ri;
import com.seltetro.lungs.respiratory.diseases.AdsTemplate.TemplateView;

/**
 * Puts the loaded native ad into the template and hides the shimmer.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView template;
    public final ShimmerFrameLayout shimmer;

    public NativeAdLoadedHandler(TemplateView template, ShimmerFrameLayout shimmer) {
        this.template = template;
        this.shimmer = shimmer;
    }

    @Override
    public void onNativeAdLoaded(ri nativeAd) {
        // The ad is set before the shimmer goes, so the headline is already in place when the
        // placeholder disappears.
        template.setNativeAd(nativeAd);
        shimmer.setVisibility(View.GONE);
    }
}
