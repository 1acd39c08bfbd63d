/*
 * Receives the update info and starts the update flow on the given activity only when an update is
 * available; AppState.updateService must be assigned first.
 */
package setup;

import android.app.Activity;

import com.google.android.gms.internal.measurement.UpdateInfo;

import state.AppState;

import tasks.SuccessListener;

/**
 * Starts the update flow when the update info says one is available.
 */
public final class TaskSuccessListener implements SuccessListener<UpdateInfo> {
    public final Activity activity;

    public TaskSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateInfo info) {
        if (info.updateAvailable) {
            AppState.updateService.startUpdateFlow(info, activity);
        }
    }
}
