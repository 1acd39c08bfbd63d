// Stand-in for the ad SDK's own-result callback (no-op here).
package com.google.android.gms.internal.ads;

public class StateCallback implements AsyncCallback {
    public StateCallback(int mode, Object owner) {
    }

    @Override
    public void deliverResult(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
