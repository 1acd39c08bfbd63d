// Stand-in for the SDK's holder of an activity bridge (the SDK is not rebuilt here).
package app.measurement;

import android.app.Activity;

public class WindowBridgeHolder {
	public final Bridge bridge;

	public WindowBridgeHolder(Bridge bridge) {
		this.bridge = bridge;
	}

	public static class Bridge {
		public final Activity activity;

		public Bridge(Activity activity) {
			this.activity = activity;
		}
	}
}
