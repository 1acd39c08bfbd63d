// Stand-in for the measurement SDK's boolean preference (the SDK is not rebuilt here).
package analytics;

public class BooleanPref {
	public final MeasurementPrefs prefs;
	public final String key;

	public BooleanPref(MeasurementPrefs prefs, String key) {
		this.prefs = prefs;
		this.key = key;
	}

	public void set(boolean value) {
		prefs.preferences().edit().putBoolean(key, value).apply();
	}
}
