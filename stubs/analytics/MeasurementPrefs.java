// Stand-in for the measurement SDK's preferences (the SDK is not rebuilt here).
package analytics;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import base.ServiceComponent;

public class MeasurementPrefs extends ServiceComponent {
	public SharedPreferences sharedPrefs;
	public boolean hasBeenOpened;
	public PrefMonitor monitor;
	public final LongPref firstOpen = new LongPref(this, "first_open_time");
	public final StringPref instanceId = new StringPref(this, "app_instance_id");
	public final StringPref personalizedAds = new StringPref(this, "allow_personalized_ads");
	public final StringPref consentMarker = new StringPref(this, "consent_marker");
	public final StringPref rolloutState = new StringPref(this, "rollout_state");
	public final StringPref storedConfig = new StringPref(this, "stored_config");
	public final BooleanPref initDone = new BooleanPref(this, "init_done");
	public final BundlePref savedBundle = new BundlePref(this, "default_event_parameters");

	public MeasurementPrefs(MeasurementHost host) {
		super(host);
	}

	public SharedPreferences preferences() {
		return sharedPrefs;
	}

	// The app's default preferences, where TCF consent is kept.
	public SharedPreferences consentPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(host.context);
	}

	public ConsentState consentState() {
		return ConsentState.parse(sharedPrefs.getString("consent_settings", null), sharedPrefs.getInt("consent_source", 100));
	}

	public void setDeferredCollection(boolean deferred) {
		sharedPrefs.edit().putBoolean("deferred_analytics_collection", deferred).apply();
	}
}
