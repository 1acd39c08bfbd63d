// Stand-in for the measurement SDK's consent tracker: the marker holds the consent settings last
// sent (the SDK is not rebuilt here).
package analytics;

public class ConsentTracker {
	public final MeasurementHost host;

	public ConsentTracker(MeasurementHost host) {
		this.host = host;
	}

	public boolean isEnabled() {
		return host.prefs.consentMarker.get() != null;
	}

	public boolean isStale() {
		return !host.prefs.consentMarker.get().equals(host.prefs.consentState().settings());
	}
}
