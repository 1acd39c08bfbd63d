// Stand-in for the measurement SDK's TCF observer (the SDK is not rebuilt here).
package analytics;

public class TcfObserver {
	public final MeasurementFrontend frontend;
	public final MeasurementHost host;

	public TcfObserver(MeasurementFrontend frontend, MeasurementHost host) {
		this.frontend = frontend;
		this.host = host;
	}
}
