// Stand-in for Play services' TaskCompletionSource: the side that completes a TaskHandle.
package tasks;

import java.util.concurrent.Callable;

public class TaskSource<T> {
    public final TaskHandle<T> handle = new TaskHandle<>();

    public void setValue(T value) {
        handle.finish(value, null);
    }

    public void setError(Exception error) {
        handle.finish(null, error);
    }

    // Completes the handle as the task that step returns completes, or with the error it throws.
    void follow(Callable<TaskHandle<T>> step) {
        try {
            TaskHandle<T> task = step.call();
            task.whenDone(Runnable::run, () -> handle.finish(task.getValue(), task.getError()));
        } catch (Exception e) {
            setError(e);
        }
    }
}
