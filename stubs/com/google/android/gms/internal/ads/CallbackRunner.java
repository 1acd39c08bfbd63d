// Stand-in for the ad SDK's failed-result callback task.
package com.google.android.gms.internal.ads;

public class CallbackRunner implements Runnable {
    final SettableResult result;
    final AsyncCallback callback;

    public CallbackRunner(SettableResult result, int mode, AsyncCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure(result.error);
    }
}
