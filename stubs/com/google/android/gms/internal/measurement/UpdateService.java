// Stand-in for Play's in-app update service (no store to ask): no update is available unless a
// caller sets one, a failure can be set too, and starting the update flow is recorded.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;

import tasks.TaskHandle;
import tasks.TaskRunner;

public final class UpdateService {
    public final Context context;
    public boolean updateAvailable;
    public Exception failure;
    public boolean flowStarted;

    public UpdateService(Context context) {
        this.context = context;
    }

    public TaskHandle<UpdateInfo> fetchInfo() {
        return TaskRunner.call(Runnable::run, () -> {
            if (failure != null) {
                throw failure;
            }
            return new UpdateInfo(updateAvailable);
        });
    }

    public void startUpdateFlow(UpdateInfo info, Activity activity) {
        flowStarted = true;
    }
}
