// Stand-in for the measurement SDK's string preference (the SDK is not rebuilt here).
package analytics;

public class StringPref {
	public final MeasurementPrefs prefs;
	public final String key;

	public StringPref(MeasurementPrefs prefs, String key) {
		this.prefs = prefs;
		this.key = key;
	}

	public String get() {
		return prefs.preferences().getString(key, null);
	}

	public void set(String value) {
		prefs.preferences().edit().putString(key, value).apply();
	}
}
