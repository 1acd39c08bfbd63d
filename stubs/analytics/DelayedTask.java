// Stand-in for the measurement SDK's delayed trigger fetch (the SDK is not rebuilt here).
package analytics;

public class DelayedTask {
	public final MeasurementFrontend frontend;
	public final MeasurementHost host;
	public long delayMillis;

	public DelayedTask(MeasurementFrontend frontend, MeasurementHost host) {
		this.frontend = frontend;
		this.host = host;
	}

	public void schedule(long delayMillis) {
		this.delayMillis = delayMillis;
	}
}
