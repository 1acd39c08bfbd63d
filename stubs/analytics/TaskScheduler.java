// Stand-in for the measurement SDK's worker thread (the SDK is not rebuilt here).
package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import base.ServiceComponent;

public class TaskScheduler extends ServiceComponent {
	public Thread thread;
	public final ExecutorService worker = Executors.newSingleThreadExecutor(task -> thread = new Thread(task, "Measurement Worker"));

	public TaskScheduler(MeasurementHost host) {
		super(host);
	}

	@Override
	public void assertOnWorker() {
		if (Thread.currentThread() != thread) {
			throw new IllegalStateException("Call expected from worker thread");
		}
	}
}
