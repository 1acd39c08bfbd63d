// Stand-in for Firebase's step after a fetch: the fetched values are dropped and the task goes on
// with null.
package C3;

import t3.p_2;

import tasks.SuccessContinuation;
import tasks.TaskHandle;
import tasks.TaskRunner;

public final class f_2 implements SuccessContinuation<Object, Void> {
    public final int mode;

    public f_2(int mode) {
        this.mode = mode;
    }

    @Override
    public TaskHandle<Void> then(Object value) {
        return TaskRunner.call(p_2.INSTANCE, () -> null);
    }
}
