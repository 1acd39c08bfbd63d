// Stand-in for Play services' Task: one value or one error, and the listeners and continuations
// that wait for it, each run on the executor it was added with.
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskHandle<T> {
    static final Executor MAIN = runnable -> new Handler(Looper.getMainLooper()).post(runnable);

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T value;
    private Exception error;

    public synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    /**
     * Gives null when the task failed or has not finished yet, whereas Task.getResult throws
     * IllegalStateException before completion and RuntimeExecutionException after a failure.
     */
    public synchronized T getValue() {
        return value;
    }

    public synchronized Exception getError() {
        return error;
    }

    void finish(T value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            this.value = value;
            this.error = error;
            complete = true;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : run) {
            runnable.run();
        }
    }

    void whenDone(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    public TaskHandle<T> addCompleteListener(CompletionListener<T> listener) {
        whenDone(MAIN, () -> listener.onComplete(this));
        return this;
    }

    /**
     * Play services removes an activity-scoped listener when the activity stops; this stub never
     * removes it and always runs it through runOnUiThread.
     */
    public TaskHandle<T> addCompleteListener(Activity activity, CompletionListener<T> listener) {
        whenDone(activity::runOnUiThread, () -> listener.onComplete(this));
        return this;
    }

    public TaskHandle<T> addOnSuccessListener(Executor executor, SuccessListener<? super T> listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getValue());
            }
        });
        return this;
    }

    public TaskHandle<T> addOnFailureListener(FailureListener listener) {
        whenDone(MAIN, () -> {
            if (getError() != null) {
                listener.onFailure(getError());
            }
        });
        return this;
    }

    public <R> TaskHandle<R> continueWithTask(Executor executor, Continuation<T, R> continuation) {
        TaskSource<R> next = new TaskSource<>();
        whenDone(executor, () -> next.follow(() -> continuation.then(this)));
        return next.handle;
    }

    public <R> TaskHandle<R> onSuccessTask(Executor executor, SuccessContinuation<? super T, R> continuation) {
        TaskSource<R> next = new TaskSource<>();
        whenDone(executor, () -> {
            if (getError() != null) {
                next.setError(getError());
            } else {
                next.follow(() -> continuation.then(getValue()));
            }
        });
        return next.handle;
    }
}
