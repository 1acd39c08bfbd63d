// Stand-in for the ad SDK's success/failure listener callback.
package com.google.android.gms.internal.ads;

public class ListenerCallback implements AsyncCallback {
    public final SuccessListener success;
    public final FailureListener failure;

    public ListenerCallback(SuccessListener success, FailureListener failure) {
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void deliverResult(Object result) {
        success.onSuccess(result);
    }

    @Override
    public void onFailure(Throwable error) {
        failure.onFailure(error);
    }
}
