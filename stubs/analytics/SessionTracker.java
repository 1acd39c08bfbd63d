// Stand-in for the measurement SDK's session tracker (the SDK is not rebuilt here).
package analytics;

import android.os.SystemClock;

import base.ServiceComponent;

public class SessionTracker extends ServiceComponent {
	public final Timer timer = new Timer();

	public SessionTracker(MeasurementHost host) {
		super(host);
	}

	public static class Timer {
		public long startedAt;

		public void start() {
			startedAt = SystemClock.elapsedRealtime();
		}
	}
}
