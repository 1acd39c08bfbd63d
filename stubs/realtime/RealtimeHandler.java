// Stand-in for Remote Config's realtime updates (no server to listen to): start() tells each
// listener once, on the handler's executor.
package realtime;

import b4.c_2;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class RealtimeHandler {
    public final Executor executor;
    public final LinkedHashSet<c_2> listeners = new LinkedHashSet<>();

    public RealtimeHandler(Executor executor) {
        this.executor = executor;
    }

    public synchronized void start() {
        for (c_2 listener : listeners) {
            executor.execute(listener::a);
        }
    }
}
