// Stand-in for the measurement SDK's long preference (the SDK is not rebuilt here).
package analytics;

public class LongPref {
	public final MeasurementPrefs prefs;
	public final String key;

	public LongPref(MeasurementPrefs prefs, String key) {
		this.prefs = prefs;
		this.key = key;
	}

	public long get() {
		return prefs.preferences().getLong(key, 0L);
	}

	public void set(long value) {
		prefs.preferences().edit().putLong(key, value).apply();
	}
}
