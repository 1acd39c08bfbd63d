// Stand-in for the ad SDK's failure listener of a result.
package com.google.android.gms.internal.ads;

public interface FailureListener {
    void onFailure(Throwable error);
}
