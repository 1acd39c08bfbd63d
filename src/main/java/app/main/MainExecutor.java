/*
 * Forwards each runnable to the mainThread executor of the MainApp instance, creating that
 * instance on first use.
 */
package app.main;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {
    public MainExecutor() {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        MainApp.getInstance().executors.mainThread.execute(runnable);
    }
}
