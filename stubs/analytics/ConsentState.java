// Stand-in for the measurement SDK's consent state; a lower source wins (the SDK is not rebuilt
// here).
package analytics;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

public class ConsentState {
	public final EnumMap<ConsentType, ConsentStatus> statuses;
	public final int source;

	public ConsentState(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
		this.statuses = statuses;
		this.source = source;
	}

	public ConsentState(int source) {
		this(new EnumMap<>(ConsentType.class), source);
	}

	public static boolean canOverride(int source, int storedSource) {
		return source <= storedSource;
	}

	public static ConsentState fromBundle(int source, Bundle bundle) {
		return new ConsentState(read(bundle, ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE), source);
	}

	static EnumMap<ConsentType, ConsentStatus> read(Bundle bundle, ConsentType... types) {
		EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
		for (ConsentType type : types) {
			statuses.put(type, ConsentStatus.of(bundle.getString(type.name().toLowerCase(Locale.ROOT))));
		}
		return statuses;
	}

	// Settings are kept as "TYPE=STATUS;" entries.
	public static ConsentState parse(String settings, int source) {
		ConsentState state = new ConsentState(source);
		if (!TextUtils.isEmpty(settings)) {
			for (String entry : settings.split(";")) {
				String[] pair = entry.split("=");
				state.statuses.put(ConsentType.valueOf(pair[0]), ConsentStatus.valueOf(pair[1]));
			}
		}
		return state;
	}

	public String settings() {
		StringBuilder settings = new StringBuilder();
		for (Map.Entry<ConsentType, ConsentStatus> entry : statuses.entrySet()) {
			settings.append(entry.getKey()).append('=').append(entry.getValue()).append(';');
		}
		return settings.toString();
	}

	public boolean isGranted(ConsentType type) {
		return statuses.get(type) == ConsentStatus.GRANTED;
	}
}
