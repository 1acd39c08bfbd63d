// Stand-in for the measurement SDK's trigger and batch receiver (the SDK is not rebuilt here).
package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TriggerReceiver extends BroadcastReceiver {
	public final MeasurementHost host;

	public TriggerReceiver(MeasurementHost host) {
		this.host = host;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		host.log.debug.logWithArg(intent.getAction(), "App receiver called");
	}
}
