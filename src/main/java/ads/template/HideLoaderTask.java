package ads.template;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class HideLoaderTask implements Runnable {
    public final ShimmerFrameLayout shimmerLayout;

    public HideLoaderTask(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void run() {
        // Hides the row's shimmer layout; 8 is View.GONE.
        shimmerLayout.setVisibility(8);
    }
}
