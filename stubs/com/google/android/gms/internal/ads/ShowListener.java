// Stand-in for the ad SDK's listener of a rewarded show.
package com.google.android.gms.internal.ads;

public interface ShowListener {
}
