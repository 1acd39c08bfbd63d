/*
 * Completion callback for the token fetch: on failure it logs a warning with the task's error,
 * otherwise a debug line saying whether a non-null token came back.
 */
package com.seltetro.lungs.respiratory.diseases;

import android.util.Log;

import tasks.CompletionListener;
import tasks.TaskHandle;

public final class FcmTokenListener implements CompletionListener<String> {

    @Override
    public final void onComplete(TaskHandle<String> task) {
        if (!task.isSuccessful()) {
            Log.w("FCMToken", "Fetching FCM registration token failed", task.getError());
            return;
        }
        String str = task.getValue();
        Log.d("FCMToken", "Get FCM    " + (str != null ? "token received" : "no token"));
    }
}
