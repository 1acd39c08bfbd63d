// Stand-in for Play services' Tasks.call: runs a Callable on an executor as a TaskHandle.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunner {
    public static <T> TaskHandle<T> call(Executor executor, Callable<T> callable) {
        TaskSource<T> source = new TaskSource<>();
        executor.execute(() -> {
            try {
                source.setValue(callable.call());
            } catch (Exception e) {
                source.setError(e);
            }
        });
        return source.handle;
    }
}
