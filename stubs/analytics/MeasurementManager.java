// Stand-in for the measurement SDK's manager of the store (the SDK is not rebuilt here).
package analytics;

import java.util.List;

import base.ServiceComponent;

public class MeasurementManager {
	public final MeasurementHost host;
	public final MeasurementStore store;
	public List<Object> pending;
	public List<Object> pendingCopy;

	public MeasurementManager(MeasurementHost host) {
		this.host = host;
		store = host.localStore();
	}

	public static void checkInitialized(ServiceComponent component) {
		MeasurementHost.checkInitialized(component);
	}

	public void ensureReady() {
		if (!store.initialized) {
			store.register();
			store.initialize();
		}
	}

	public void processApp(AppInfo appInfo) {
		host.log.verbose.logWithArg(appInfo.appId, "Processing app");
	}
}
