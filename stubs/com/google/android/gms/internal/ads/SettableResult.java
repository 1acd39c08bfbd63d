// Stand-in for the ad SDK's settable future.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SettableResult {
    public Throwable error;
    final List<Runnable> listeners = new ArrayList<>();

    /**
     * This stub can only fail, and failing again reruns every listener; a real settable future
     * completes once.
     */
    public void setException(Throwable error) {
        this.error = error;
        listeners.forEach(Runnable::run);
    }

    public void addListener(Runnable listener, Executor executor) {
        if (error != null) {
            executor.execute(listener);
        } else {
            listeners.add(() -> executor.execute(listener));
        }
    }
}
