// Stand-in for a measurement SDK component with nothing to set up (the SDK is not rebuilt here).
package analytics;

import base.ServiceComponent;

public class PlainComponent extends ServiceComponent {
	public PlainComponent(MeasurementHost host) {
		super(host);
	}

	public void registerSimple() {
		register();
		initialize();
	}
}
