// Stand-in for the measurement SDK's component base (the SDK is not rebuilt here).
package base;

import analytics.MeasurementHost;

public class ServiceComponent {
	public final MeasurementHost host;
	public boolean initialized;

	public ServiceComponent(MeasurementHost host) {
		this.host = host;
	}

	// The host then expects this component to initialize.
	public void register() {
		host.expectedComponents++;
	}

	public void initialize() {
		if (initialized) {
			throw new IllegalStateException("Can't initialize twice");
		}
		host.initCount.incrementAndGet();
		initialized = true;
	}

	public void assertOnWorker() {
		host.scheduler.assertOnWorker();
	}

	public void assertInitialized() {
		if (!initialized) {
			throw new IllegalStateException("Not initialized");
		}
	}
}
