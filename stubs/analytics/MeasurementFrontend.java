// Stand-in for the measurement SDK's frontend (the SDK is not rebuilt here).
package analytics;

import java.util.concurrent.atomic.AtomicReference;

import base.ServiceComponent;

public class MeasurementFrontend extends ServiceComponent {
	public final ConsentTracker consentTracker;
	public final AtomicReference<String> instanceIdRef = new AtomicReference<>();
	public TcfObserver tcfObserver;
	public TcfPrefListener tcfListener;
	public DelayedTask triggerFetcher;
	public ConsentState consentState;
	public DmaConsent dmaConsent;
	public String tcfString;
	public boolean collecting;

	public MeasurementFrontend(MeasurementHost host) {
		super(host);
		consentTracker = new ConsentTracker(host);
	}

	public void applyConsent(ConsentState state, boolean persist) {
		consentState = state;
		if (persist) {
			host.prefs.preferences().edit().putString("consent_settings", state.settings()).putInt("consent_source", state.source).apply();
		}
	}

	public void setConsentState(ConsentState state) {
		consentState = state;
	}

	public void applyDmaConsent(DmaConsent consent, boolean persist) {
		dmaConsent = consent;
		if (persist) {
			host.prefs.preferences().edit().putString("dma_consent_settings", consent.settings()).apply();
		}
	}

	// User properties are kept in the measurement preferences under their names.
	public void setUserProperty(String origin, String name, String value, boolean fromApp, long timestamp) {
		// Origin, fromApp and timestamp are ignored here, and the value goes straight to the
		// preferences; the SDK validates user properties and stores them through its worker.
		host.prefs.preferences().edit().putString(name, value).apply();
	}

	public void syncTcfState() {
		tcfString = host.prefs.consentPreferences().getString("IABTCF_TCString", null);
	}

	public void startCollection() {
		collecting = true;
	}
}
