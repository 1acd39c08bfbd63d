// Stand-in for the measurement SDK's configuration (the SDK is not rebuilt here).
package analytics;

import android.content.pm.PackageManager;
import android.os.Bundle;

import base.ServiceComponent;

public class MeasurementConfig extends ServiceComponent {
	public String debugApp;
	public boolean skipComponentCheck;

	public MeasurementConfig(MeasurementHost host) {
		super(host);
	}

	public boolean isEnabled(String appId, Flag flag) {
		return (Boolean) flag.get(null);
	}

	// The application's manifest meta-data.
	public Bundle metadata() {
		try {
			return host.context.getPackageManager().getApplicationInfo(host.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public Boolean metadataFlag(String key) {
		Bundle metadata = metadata();
		return metadata == null || !metadata.containsKey(key) ? null : metadata.getBoolean(key);
	}

	public ConsentStatus consentDefault(String key, boolean dma) {
		Boolean value = metadataFlag(key);
		return value == null ? ConsentStatus.UNINITIALIZED : value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
	}

	public boolean collectionPreset() {
		return metadataFlag("firebase_analytics_collection_enabled") != null;
	}

	public boolean skipsComponentCheck() {
		return skipComponentCheck;
	}

	public long version() {
		return 119002L;
	}
}
