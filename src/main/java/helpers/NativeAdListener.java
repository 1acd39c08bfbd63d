/*
 * Switches the topic page's ad area from its placeholder to the result. The shimmer is hidden
 * either way, and the outcome decides whether the container is shown with the template or taken
 * out of the layout.
 */
package helpers;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seltetro.lungs.respiratory.diseases.AdsTemplate.TemplateView;

import listeners.AdEventListener;
import listeners.LoadError;

/**
 * The topic page's native ad: on load the container and template show and the shimmer goes; on
 * failure the container and shimmer are hidden.
 */
public final class NativeAdListener extends AdEventListener {
    public final RelativeLayout container;
    public final ShimmerFrameLayout shimmer;
    public final TemplateView template;

    public NativeAdListener(RelativeLayout container, ShimmerFrameLayout shimmer, TemplateView template) {
        this.container = container;
        this.shimmer = shimmer;
        this.template = template;
    }

    @Override
    public void onLoaded() {
        container.setVisibility(View.VISIBLE);
        shimmer.setVisibility(View.GONE);
        template.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailedToLoad(LoadError error) {
        // GONE also frees the container's layout space. On failure the template's own visibility
        // is left as it was.
        container.setVisibility(View.GONE);
        shimmer.setVisibility(View.GONE);
    }
}
