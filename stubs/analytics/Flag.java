// Stand-in for a measurement SDK flag (the SDK is not rebuilt here).
package analytics;

public class Flag {
	public final Object defaultValue;

	public Flag(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Object get(Object override) {
		return override != null ? override : defaultValue;
	}
}
