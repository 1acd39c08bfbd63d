// Stand-in for the measurement SDK's host (the SDK is not rebuilt here).
package analytics;

import android.content.Context;
import android.os.Bundle;

import java.time.Clock;
import java.util.concurrent.atomic.AtomicInteger;

import base.ServiceComponent;
import platform.PackageWrapper;

public class MeasurementHost {
	public final Context context;
	public final String origin;
	public String presetName;
	public String resourcePackage;
	public final Clock clock = Clock.systemUTC();
	public final long firstOpenTime;
	public int expectedComponents;
	public final AtomicInteger initCount = new AtomicInteger();
	public boolean initialized;
	public final TaskScheduler scheduler;
	public final MeasurementConfig config;
	public final MeasurementLog log;
	public final MeasurementPrefs prefs;
	public final MeasurementUtils utils;
	public final MeasurementFrontend frontend;
	public final SessionTracker sessionTracker;
	public final MeasurementStore store;
	public PlainComponent plainComponent;
	public AppIdentity identity;
	public AuxComponent auxComponent;
	public ServiceConnector serviceConnector;
	public JobComponent jobs;

	// Prefs and utils only register here; the start-up task initializes them.
	public MeasurementHost(InitParams params) {
		context = params.context;
		origin = params.origin;
		firstOpenTime = clock.millis();
		scheduler = start(new TaskScheduler(this));
		config = new MeasurementConfig(this);
		log = start(new MeasurementLog(this));
		prefs = new MeasurementPrefs(this);
		prefs.register();
		utils = new MeasurementUtils(this);
		utils.register();
		frontend = start(new MeasurementFrontend(this));
		sessionTracker = start(new SessionTracker(this));
		store = new MeasurementStore(this);
	}

	private static <T extends ServiceComponent> T start(T component) {
		component.register();
		component.initialize();
		return component;
	}

	public static void checkNotNull(Object component) {
		if (component == null) {
			throw new IllegalStateException("Component not created");
		}
	}

	public static void checkPresent(Object component) {
		checkNotNull(component);
	}

	public static void checkInitialized(ServiceComponent component) {
		checkNotNull(component);
		if (!component.initialized) {
			throw new IllegalStateException("Component not initialized: " + component.getClass());
		}
	}

	public static void checkReady(ServiceComponent component) {
		checkInitialized(component);
	}

	public String manifestAdMobId() {
		Bundle metadata = config.metadata();
		return metadata == null ? null : metadata.getString("com.google.android.gms.ads.APPLICATION_ID");
	}

	// 0 collects; 1 and 4 come from the manifest, 3 from the app's own setting.
	public int collectionState() {
		if (Boolean.TRUE.equals(config.metadataFlag("firebase_analytics_collection_deactivated"))) {
			return 1;
		}
		if (!prefs.preferences().getBoolean("measurement_enabled", true)) {
			return 3;
		}
		return Boolean.FALSE.equals(config.metadataFlag("firebase_analytics_collection_enabled")) ? 4 : 0;
	}

	public boolean isEnabled() {
		return collectionState() == 0;
	}

	public boolean canUpload() {
		return utils.hasPermission("android.permission.INTERNET") && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
				&& (PackageWrapper.of(context).check() || config.skipsComponentCheck()
				|| MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceEnabled(context));
	}

	public AppIdentity identityInfo() {
		checkInitialized(identity);
		return identity;
	}

	public ServiceConnector connector() {
		checkInitialized(serviceConnector);
		return serviceConnector;
	}

	public MeasurementStore localStore() {
		return store;
	}
}
