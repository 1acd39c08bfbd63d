// Stand-in for the ad SDK's rewarded video shower.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface RewardedShower {
    void showRewardedVideo(boolean immersive, Context context, ShowListener listener) throws ShowException;
}
