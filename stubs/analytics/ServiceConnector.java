// Stand-in for the measurement SDK's service connector; the service runs in this process, on the
// worker (the SDK is not rebuilt here).
package analytics;

import android.content.ContentValues;

import java.util.concurrent.atomic.AtomicReference;

import base.ServiceComponent;
import measurement.ConditionalProperty;

public class ServiceConnector extends ServiceComponent {
	public String config;

	public ServiceConnector(MeasurementHost host) {
		super(host);
	}

	// Nothing to set up: registering initializes it too.
	@Override
	public void register() {
		super.register();
		initialize();
	}

	public AppInfo buildAppInfo(boolean needsProcessing) {
		return new AppInfo(host.identityInfo().packageName, needsProcessing);
	}

	public void enqueue(Runnable task) {
		host.scheduler.worker.execute(task);
	}

	public void resetConnection() {
		host.log.verbose.log("Disconnected from the service");
	}

	public void reconnect() {
		host.log.verbose.log("Connecting to the service");
	}

	public void requestId(AtomicReference<String> id) {
		id.set(host.prefs.instanceId.get());
	}

	public void applyConfig(String config) {
		this.config = config;
	}

	public void sendConditionalProperty(ConditionalProperty property) {
		ContentValues values = new ContentValues();
		values.put("app_id", property.appId);
		values.put("name", property.value.name);
		values.put("value", String.valueOf(property.value.value));
		host.localStore().database().insert("conditional_properties", null, values);
	}
}
