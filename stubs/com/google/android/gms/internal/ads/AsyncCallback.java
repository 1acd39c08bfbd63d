// Stand-in for the ad SDK's async result callback.
package com.google.android.gms.internal.ads;

public interface AsyncCallback {
    void deliverResult(Object result);

    void onFailure(Throwable error);
}
