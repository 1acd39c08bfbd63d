// Stand-in for Firebase's step after a fetch: the fetched values are dropped and the task goes on
// with null.
package config;

import tasks.DirectExecutor;
import tasks.SuccessContinuation;
import tasks.TaskHandle;
import tasks.TaskRunner;

public final class DiscardFetchResult implements SuccessContinuation<Object, Void> {
    public final int mode;

    public DiscardFetchResult(int mode) {
        this.mode = mode;
    }

    @Override
    public TaskHandle<Void> then(Object value) {
        return TaskRunner.call(DirectExecutor.INSTANCE, () -> null);
    }
}
