/*
 * Hides the shimmer placeholder as soon as the banner reports it has loaded; the frame is stored
 * alongside it, and loading is the only event handled here.
 */
package helpers;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import listeners.AdEventListener;

/**
 * Hides the shimmer once the banner in the frame has loaded; adconfig.ShimmerAdListener is this class.
 */
public final class BannerAdListener extends AdEventListener {
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout frame;

    public BannerAdListener(ShimmerFrameLayout shimmer, FrameLayout frame) {
        this.shimmer = shimmer;
        this.frame = frame;
    }

    @Override
    public void onLoaded() {
        shimmer.setVisibility(View.GONE);
    }
}
