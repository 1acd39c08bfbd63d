/*
 * Runs each submitted task later on the main thread by posting it to the main looper.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public final Executor mainThread = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
