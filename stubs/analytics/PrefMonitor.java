// Stand-in for the measurement SDK's preference monitor (the SDK is not rebuilt here).
package analytics;

public class PrefMonitor {
	public final MeasurementPrefs prefs;
	public final long interval;

	public PrefMonitor(MeasurementPrefs prefs, long interval) {
		this.prefs = prefs;
		this.interval = interval;
	}
}
