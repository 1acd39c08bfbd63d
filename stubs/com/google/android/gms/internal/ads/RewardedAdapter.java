// Stand-in for the ad SDK's rewarded mediation adapter.
package com.google.android.gms.internal.ads;

public class RewardedAdapter {
    public boolean immersive;
    public VideoDelegate delegate;

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    public interface VideoDelegate {
        void showVideo();
    }
}
