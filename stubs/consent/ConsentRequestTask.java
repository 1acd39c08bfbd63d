// Stand-in for the consent SDK's info request (no consent server here): on the worker it marks
// the info as updated, then tells the success listener on the main thread.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import params.RequestParams;

public final class ConsentRequestTask implements Runnable {
    public final ConsentWorker worker;
    public final Activity activity;
    public final RequestParams params;
    public final InfoUpdateListener successListener;
    public final InfoFailureListener failureListener;
    public final int mode;

    public ConsentRequestTask(ConsentWorker worker, Activity activity, RequestParams params, InfoUpdateListener successListener, InfoFailureListener failureListener, int mode) {
        this.worker = worker;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The failure listener is never called and the params are ignored, so every request
        // succeeds, unlike the UMP SDK, whose request can fail.
        synchronized (worker.state.lock) {
            worker.state.infoUpdated = true;
        }
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdated);
    }
}
