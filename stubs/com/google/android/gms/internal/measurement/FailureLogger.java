// Stand-in for Play's listener that logs a failed update info request, at the priority it is
// given (3 is Log.DEBUG).
package com.google.android.gms.internal.measurement;

import android.util.Log;

import tasks.FailureListener;

public final class FailureLogger implements FailureListener {
    public final int priority;

    public FailureLogger(int priority) {
        this.priority = priority;
    }

    @Override
    public void onFailure(Exception error) {
        Log.println(priority, "AppUpdate", "Update info request failed: " + error);
    }
}
