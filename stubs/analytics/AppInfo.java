// Stand-in for the measurement SDK's app info sent with service calls (the SDK is not rebuilt here).
package analytics;

public class AppInfo {
	public final String appId;
	public final boolean needsProcessing;

	public AppInfo(String appId, boolean needsProcessing) {
		this.appId = appId;
		this.needsProcessing = needsProcessing;
	}
}
