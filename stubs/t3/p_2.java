// Stand-in for Firebase's direct executor: runs each task at once on the calling thread.
package t3;

import java.util.concurrent.Executor;

public enum p_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
