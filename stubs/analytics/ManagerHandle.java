// Stand-in for the measurement SDK's handle on its manager (the SDK is not rebuilt here).
package analytics;

public class ManagerHandle {
	public final MeasurementManager manager;

	public ManagerHandle(MeasurementManager manager) {
		this.manager = manager;
	}
}
