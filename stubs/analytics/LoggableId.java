// Stand-in for the measurement SDK's app id wrapper for logs (the SDK is not rebuilt here).
package analytics;

public class LoggableId {
	public final String id;

	public LoggableId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}
