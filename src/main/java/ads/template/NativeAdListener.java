/*
 * When a native ad loads, looks up the template view inside the ExitDialog's rootView and stores
 * it on the dialog. It then gives that view a fresh TemplateStyles, with all four values at zero,
 * and the loaded ad.
 */
package ads.template;

import adhelper.ExitDialog;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ri;
import com.seltetro.lungs.respiratory.diseases.R;

public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final ExitDialog activity;

    public NativeAdListener(ExitDialog activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(ri nativeAd) {
        TemplateStyles styles = new TemplateStyles();
        activity.templateView = activity.rootView.findViewById(R.id.my_template);
        activity.templateView.setStyles(styles);
        activity.templateView.setNativeAd(nativeAd);
    }
}
