// Stand-in for the measurement SDK's start-up parameters (the SDK is not rebuilt here).
package analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.j0_2;

public class InitParams {
	public final Context context;
	public final String origin;
	public final long bundledVersion;
	public final j0_2 initData;

	public InitParams(Context context, String origin, long bundledVersion, j0_2 initData) {
		this.context = context;
		this.origin = origin;
		this.bundledVersion = bundledVersion;
		this.initData = initData;
	}
}
