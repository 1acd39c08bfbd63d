// Stand-in for the measurement SDK's client types (the SDK is not rebuilt here).
package analytics;

public enum ClientType {
	SGTM_CLIENT(1);

	public final int code;

	ClientType(int code) {
		this.code = code;
	}
}
