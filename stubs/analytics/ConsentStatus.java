// Stand-in for the measurement SDK's consent status (the SDK is not rebuilt here).
package analytics;

public enum ConsentStatus {
	UNINITIALIZED, GRANTED, DENIED;

	public static ConsentStatus of(String value) {
		return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
	}
}
