// Stand-in for the measurement SDK's app identity (the SDK is not rebuilt here).
package analytics;

import java.util.List;

import base.ServiceComponent;

public class AppIdentity extends ServiceComponent {
	public final long bundledSdkVersion;
	public final long dynamiteVersion;
	public String packageName;
	public String installerName;
	public String versionName;
	public int versionCode;
	public String appName;
	public long timestamp;
	public String gmpAppId;
	public String adMobAppId;
	public List<String> safelistedEvents;
	public int contextFlag;

	public AppIdentity(MeasurementHost host, long bundledSdkVersion, long dynamiteVersion) {
		super(host);
		this.bundledSdkVersion = bundledSdkVersion;
		this.dynamiteVersion = dynamiteVersion;
	}

	public String packageForDebug() {
		return packageName;
	}

	public String currentAppId() {
		return gmpAppId;
	}

	public String currentAdMobId() {
		return adMobAppId;
	}
}
