// Stand-in for an auxiliary measurement SDK component (the SDK is not rebuilt here).
package analytics;

import base.ServiceComponent;

public class AuxComponent extends ServiceComponent {
	public AuxComponent(MeasurementHost host) {
		super(host);
	}

	// Nothing to set up: registering initializes it too.
	@Override
	public void register() {
		super.register();
		initialize();
	}
}
