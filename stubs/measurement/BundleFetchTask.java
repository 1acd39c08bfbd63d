// Stand-in for the measurement SDK's bundle fetch from its service (the SDK is not rebuilt here).
package measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import analytics.AppInfo;
import analytics.ServiceConnector;

public class BundleFetchTask implements Runnable {
	public final ServiceConnector connector;
	public final AtomicReference<Bundle> result;
	public final AppInfo appInfo;
	public final Bundle bundle;

	public BundleFetchTask(ServiceConnector connector, AtomicReference<Bundle> result, AppInfo appInfo, Bundle bundle) {
		this.connector = connector;
		this.result = result;
		this.appInfo = appInfo;
		this.bundle = bundle;
	}

	// No service answers here: the waiter is woken with the reference as it was.
	@Override
	public void run() {
		synchronized (result) {
			result.notifyAll();
		}
	}
}
