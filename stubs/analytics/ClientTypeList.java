// Stand-in for the measurement SDK's list of client type codes (the SDK is not rebuilt here).
package analytics;

import java.util.List;

public class ClientTypeList {
	public final List<Integer> codes;

	public ClientTypeList(List<Integer> codes) {
		this.codes = codes;
	}
}
