/*
 * Builds the exit bottom sheet's view, starts loading the NativeExit native ad into the sheet's ad
 * container, and wires the two buttons. The ad unit id is read from AppSettings.instance, so the
 * application must have created it before the dialog is shown. Two listeners are registered on the
 * loader before build(): one given the fragment, one given the container and shimmer, which the
 * exit test expects to end shown or hidden depending on the load.
 */
package adhelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.seltetro.lungs.respiratory.diseases.AdsTemplate.TemplateView;
import com.seltetro.lungs.respiratory.diseases.R;

import adsdk.AdParams;
import adsdk.NativeLoader;
import ads.template.NativeAdListener;
import app.ads.DelegatingAdListener;
import util.AppSettings;

/**
 * The bottom sheet that back opens on the main screen: exit closes the app, cancel dismisses it.
 * It shows the NativeExit native ad.
 */
public final class ExitDialog extends BottomSheetDialogFragment {
    /**
     * Kept as a field so the inflated view stays reachable after onCreateView returns; the exit
     * test reads views through it.
     */
    public View rootView;
    public TemplateView templateView;

    /**
     * Implemented by the screen that shows the dialog.
     */
    public interface ClickListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.exit_dialog, container, false);
        RelativeLayout adContainer = rootView.findViewById(R.id.exit_ad_container);
        ShimmerFrameLayout shimmer = rootView.findViewById(R.id.exit_shimmer);

        // A key missing from settings reads as "", which makes the load fail; the exit test then
        // expects both the container and the shimmer to be GONE.
        NativeLoader.LoaderBuilder builder = new NativeLoader.LoaderBuilder(requireContext(), AppSettings.instance.getString("NativeExit"));
        builder.forNative(new NativeAdListener(this));
        builder.withListener(new DelegatingAdListener(this, adContainer, shimmer));
        // The load starts in onCreateView, so every time the sheet's view is created a new request
        // goes out.
        builder.build().loadAd(new AdParams(new AdParams.ParamsBuilder()));

        rootView.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes the host activity and the activities below it in the task
                // that share its affinity, not just the sheet.
                requireActivity().finishAffinity();
            }
        });
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return rootView;
    }
}
