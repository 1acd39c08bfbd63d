// Stand-in for the consent SDK's worker: one background thread for its requests.
package consent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentWorker {
    public final ConsentState state;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ConsentWorker(ConsentState state) {
        this.state = state;
    }
}
