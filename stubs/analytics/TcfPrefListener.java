// Stand-in for the measurement SDK's TCF preference listener (the SDK is not rebuilt here).
package analytics;

import android.content.SharedPreferences;

public class TcfPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	public final MeasurementFrontend frontend;

	public TcfPrefListener(MeasurementFrontend frontend) {
		this.frontend = frontend;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		frontend.syncTcfState();
	}
}
