// Stand-in for the ad SDK's success listener of a result.
package com.google.android.gms.internal.ads;

public interface SuccessListener {
    void onSuccess(Object result);
}
