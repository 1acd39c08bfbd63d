// Stand-in for the measurement SDK's bundle preference, kept as a JSON object of strings (the SDK
// is not rebuilt here).
package analytics;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class BundlePref {
	public final MeasurementPrefs prefs;
	public final String key;

	public BundlePref(MeasurementPrefs prefs, String key) {
		this.prefs = prefs;
		this.key = key;
	}

	public Bundle read() {
		Bundle bundle = new Bundle();
		String json = prefs.preferences().getString(key, null);
		if (json != null) {
			try {
				JSONObject object = new JSONObject(json);
				for (Iterator<String> names = object.keys(); names.hasNext(); ) {
					String name = names.next();
					bundle.putString(name, object.getString(name));
				}
			} catch (JSONException e) {
				prefs.host.log.error.logWithArg(e, "Error loading bundle from prefs");
			}
		}
		return bundle;
	}
}
