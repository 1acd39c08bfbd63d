// Stand-in for the ad SDK's direct executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
