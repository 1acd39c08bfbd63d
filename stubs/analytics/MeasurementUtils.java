// Stand-in for the measurement SDK's utilities (the SDK is not rebuilt here).
package analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicLong;

import base.ServiceComponent;
import measurement.EventRecord;

public class MeasurementUtils extends ServiceComponent {
	public final AtomicLong randomSeed = new AtomicLong();
	// 1 when trigger URIs wait to be fetched.
	public long triggers;

	public MeasurementUtils(MeasurementHost host) {
		super(host);
	}

	public boolean isValidName(String kind, String name) {
		// This stub checks only the pattern; the SDK also limits the length of event names and
		// rejects reserved prefixes such as firebase_.
		if (name != null && name.matches("[a-zA-Z][a-zA-Z0-9_]*")) {
			return true;
		}
		host.log.error.logWithArg(name, "Invalid " + kind + " name");
		return false;
	}

	// Only a stored id that differs counts; with no Google app id the AdMob ids are compared.
	public boolean appIdChanged(String appId, String storedAppId, String adMobId, String storedAdMobId) {
		if (!TextUtils.isEmpty(appId)) {
			return !TextUtils.isEmpty(storedAppId) && !appId.equals(storedAppId);
		}
		return !TextUtils.isEmpty(storedAdMobId) && !TextUtils.equals(adMobId, storedAdMobId);
	}

	public boolean hasPermission(String permission) {
		return host.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean isReceiverEnabled(Context context) {
		return isEnabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
	}

	public static boolean isServiceEnabled(Context context) {
		return isEnabled(context, "com.google.android.gms.measurement.AppMeasurementService", true);
	}

	private static boolean isEnabled(Context context, String name, boolean service) {
		ComponentName component = new ComponentName(context, name);
		PackageManager packageManager = context.getPackageManager();
		try {
			return (service ? packageManager.getServiceInfo(component, 0) : packageManager.getReceiverInfo(component, 0)).enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public boolean isDebugTarget(String packageName, String debugApp) {
		return packageName != null && packageName.equals(debugApp);
	}

	public long triggerStatus() {
		return triggers;
	}

	public EventRecord createEvent(String name, Bundle params, String origin, long timestamp, boolean checkName) {
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		if (checkName && !isValidName("event", name)) {
			throw new IllegalArgumentException("Invalid event name: " + name);
		}
		return new EventRecord(name, params, origin, timestamp);
	}
}
