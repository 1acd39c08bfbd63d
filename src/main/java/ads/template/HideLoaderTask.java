/*
 * Hides a shimmer placeholder by setting it to GONE. TemplateAdapter posts this task with a
 * three-second delay for each ad row it binds.
 */
package ads.template;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class HideLoaderTask implements Runnable {
    public final ShimmerFrameLayout shimmerLayout;

    public HideLoaderTask(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void run() {
        shimmerLayout.setVisibility(View.GONE);
    }
}
