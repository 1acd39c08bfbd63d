// Stand-in for AdMob's background executors (the SDK is not rebuilt here).
package support;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
}
