// Stand-in for the measurement SDK's user property value (the SDK is not rebuilt here).
package measurement;

public class PropertyValue {
	public final long timestamp;
	public final Object value;
	public final String name;
	public final String origin;

	public PropertyValue(long timestamp, Object value, String name, String origin) {
		this.timestamp = timestamp;
		this.value = value;
		this.name = name;
		this.origin = origin;
	}
}
