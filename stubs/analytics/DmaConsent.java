// Stand-in for the measurement SDK's DMA consent (ad user data); kept as "source:settings" (the
// SDK is not rebuilt here).
package analytics;

import android.os.Bundle;

import java.util.EnumMap;

public class DmaConsent extends ConsentState {
	public final Boolean dmaRegion;
	public final String details;

	public DmaConsent(EnumMap<ConsentType, ConsentStatus> statuses, int source, Boolean dmaRegion, String details) {
		super(statuses, source);
		this.dmaRegion = dmaRegion;
		this.details = details;
	}

	public DmaConsent(int source, Boolean adUserData, Boolean dmaRegion, String details) {
		this(new EnumMap<>(ConsentType.class), source, dmaRegion, details);
		if (adUserData != null) {
			statuses.put(ConsentType.AD_USER_DATA, adUserData ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
		}
	}

	public static DmaConsent parse(String settings) {
		if (settings == null) {
			return new DmaConsent(100, null, null, null);
		}
		int colon = settings.indexOf(':');
		ConsentState state = ConsentState.parse(settings.substring(colon + 1), Integer.parseInt(settings.substring(0, colon)));
		return new DmaConsent(state.statuses, state.source, null, null);
	}

	public static DmaConsent fromBundle(int source, Bundle bundle) {
		return new DmaConsent(read(bundle, ConsentType.AD_USER_DATA), source, null, null);
	}

	public static Boolean personalizedAdsFlag(Bundle bundle) {
		ConsentStatus status = ConsentStatus.of(bundle.getString("ad_personalization"));
		return status == ConsentStatus.UNINITIALIZED ? null : status == ConsentStatus.GRANTED;
	}

	@Override
	public String settings() {
		return source + ":" + super.settings();
	}
}
