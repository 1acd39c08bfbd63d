/*
 * Runs one of several unrelated jobs, chosen by an integer kind, on a target object and a payload
 * that are fixed when the task is built. The jobs are: setting a window background bitmap,
 * evaluating a script string in a web view, registering a connectivity-change receiver, running
 * the one-time startup of the measurement host, deleting one app's rows from the measurement
 * database, and queueing a client-type request on the service connector. The meaning of target and
 * payload depends on kind, and run() casts them without checking, so a mismatched pair throws
 * ClassCastException only when the task runs. The startup job initializes components in a fixed
 * order, and each one bumps a counter on the shared host; it then resolves app ids, consent, TCF
 * state and collection, and sets initDone last.
 */
package app.measurement;

import web.ScriptBridgeHolder;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.UC;
import com.google.android.gms.internal.ads.kC;
import com.google.android.gms.internal.ads.l20;
import com.google.android.gms.internal.measurement.W5;
import com.google.android.gms.internal.measurement.j0_2;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AppIds;
import analytics.AppIdentity;
import analytics.AppInfo;
import analytics.AuxComponent;
import analytics.ClientType;
import analytics.ClientTypeList;
import analytics.ConsentState;
import analytics.ConsentStatus;
import analytics.ConsentTracker;
import analytics.ConsentType;
import analytics.DelayedTask;
import analytics.DmaConsent;
import analytics.Flag;
import analytics.Flags;
import analytics.InitParams;
import analytics.JobComponent;
import analytics.LogChannel;
import analytics.LoggableId;
import analytics.LongPref;
import analytics.ManagerHandle;
import analytics.MeasurementConfig;
import analytics.MeasurementFrontend;
import analytics.MeasurementHost;
import analytics.MeasurementLog;
import analytics.MeasurementManager;
import analytics.MeasurementPrefs;
import analytics.MeasurementStore;
import analytics.MeasurementUtils;
import analytics.PackageNames;
import analytics.PlainComponent;
import analytics.PrefMonitor;
import analytics.ServiceConnector;
import analytics.SessionTracker;
import analytics.StringPref;
import analytics.TaskScheduler;
import analytics.TcfObserver;
import analytics.TcfPrefListener;
import analytics.TriggerReceiver;
import checks.Require;
import compat.ContextHelper;
import platform.ContextCheck;
import platform.PackageWrapper;

/**
 * The three final fields are set once by either constructor and only read in run(); each case's
 * asserts, not this class, decide which thread the task may run on.
 */
public final class MeasurementTask implements Runnable {
	/**
	 * Selects the branch in run(): 0 to 4 pick fixed jobs, and every other value, including
	 * negative ones, falls to the default branch.
	 */
	public final int kind;
	/**
	 * Object the job acts on; its runtime type must match kind, for example InitParams for kind 3
	 * and AppInfo for kind 4.
	 */
	public final Object target;
	/**
	 * Second input for the job: the MeasurementHost for kind 3, a ManagerHandle for kind 4, and
	 * for the default branch an AtomicReference handed on to the queued request.
	 */
	public final Object payload;

	/**
	 * Argument order here is target, kind, payload.
	 */
	public MeasurementTask(Object target, int kind, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		// Each case casts target and payload itself, so a wrong type surfaces as
		// ClassCastException inside that case.
		switch (this.kind) {
			// Kind 0: the target's bridge activity gets the payload bitmap as its window
			// background; the activity must still have a window when this runs.
			case 0:
				((WindowBridgeHolder) this.target).bridge.activity.getWindow().setBackgroundDrawable((BitmapDrawable) this.payload);
				return;
			// Kind 1: passes the payload string to evaluateJavascript with no callback, so the
			// script's result is discarded; WebView calls must be made on the view's own thread,
			// so the task has to be posted there.
			case 1:
				((ScriptBridgeHolder) this.target).bridge.webView.evaluateJavascript((String) this.payload, null);
				return;
			// Kind 2: registers a receiver built around the target for connectivity-change
			// broadcasts on the payload context; the receiver is not kept here, so this class
			// cannot unregister it.
			case 2: {
				UC uc = (UC) this.target;
				Context context = (Context) this.payload;
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				kC kc = new kC(uc);
				context.registerReceiver(kc, intentFilter);
				return;
			}
			// Kind 3: one-shot startup of the host passed as payload, which must run on the
			// scheduler's worker thread, as asserted below.
			case 3: {
				MeasurementHost host = (MeasurementHost) this.payload;
				TaskScheduler scheduler = host.scheduler;
				MeasurementHost.checkInitialized(scheduler);
				scheduler.assertOnWorker();
				MeasurementConfig config = host.config;
				((MeasurementHost) config.host).getClass();
				// Components are built and registered first; the blocks below then initialize them
				// one by one, each adding one to host.initCount, so the total can be compared with
				// expectedComponents at the end.
				PlainComponent plainComponent = new PlainComponent(host);
				plainComponent.registerSimple();
				host.plainComponent = plainComponent;
				InitParams params = (InitParams) this.target;
				j0_2 initData = params.initData;
				// Missing init data gives a dynamite version of 0.
				long dynamiteVersion = initData == null ? 0L : initData.u;
				AppIdentity identity = new AppIdentity(host, params.bundledVersion, dynamiteVersion);
				identity.register();
				host.identity = identity;
				AuxComponent auxComponent = new AuxComponent(host);
				auxComponent.register();
				host.auxComponent = auxComponent;
				ServiceConnector serviceConnector = new ServiceConnector(host);
				serviceConnector.register();
				host.serviceConnector = serviceConnector;
				// Each initialization below uses the same guard: throw if already initialized, do
				// the work, bump the shared counter, then set the flag, so a second run of kind 3
				// on the same host throws at the utils guard.
				MeasurementUtils utils = host.utils;
				if (utils.initialized) {
					throw new IllegalStateException("Can't initialize twice");
				}
				utils.assertOnWorker();
				// A zero seed counts as unusable: one more draw is made, and if that is zero too,
				// only a warning is logged and the zero is stored here as it is.
				Random random = new SecureRandom();
				long seed = random.nextLong();
				if (seed == 0L) {
					seed = random.nextLong();
					if (seed == 0L) {
						MeasurementLog seedLog = ((MeasurementHost) utils.host).log;
						MeasurementHost.checkInitialized(seedLog);
						seedLog.warn.log("Utils falling back to Random for random id");
					}
				}
				utils.randomSeed.set(seed);
				MeasurementHost utilsHost = (MeasurementHost) utils.host;
				utilsHost.initCount.incrementAndGet();
				utils.initialized = true;
				MeasurementPrefs prefs = host.prefs;
				if (prefs.initialized) {
					throw new IllegalStateException("Can't initialize twice");
				}
				Context prefsContext = ((MeasurementHost) prefs.host).context;
				// Mode 0 is MODE_PRIVATE. has_been_opened is read before it is written, so
				// hasBeenOpened is false on the first launch and true on every later one.
				SharedPreferences sharedPreferences = prefsContext.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
				prefs.sharedPrefs = sharedPreferences;
				prefs.hasBeenOpened = sharedPreferences.getBoolean("has_been_opened", false);
				if (!prefs.hasBeenOpened) {
					SharedPreferences.Editor editor = prefs.sharedPrefs.edit();
					editor.putBoolean("has_been_opened", true);
					editor.apply();
				}
				// Negative interval values from the flag are clamped to 0 before the monitor is
				// built.
				prefs.monitor = new PrefMonitor(prefs, Math.max(0L, ((Long) Flags.monitorInterval.get(null)).longValue()));
				((MeasurementHost) prefs.host).initCount.incrementAndGet();
				prefs.initialized = true;
				AppIdentity appIdentity = host.identity;
				if (appIdentity.initialized) {
					throw new IllegalStateException("Can't initialize twice");
				}
				MeasurementHost identityHost = (MeasurementHost) appIdentity.host;
				MeasurementLog versionLog = identityHost.log;
				MeasurementHost.checkInitialized(versionLog);
				versionLog.verbose.logWithArgs(appIdentity.bundledSdkVersion, appIdentity.dynamiteVersion, "sdkVersion bundled with app, dynamiteVersion");
				Context identityContext = identityHost.context;
				String packageName = identityContext.getPackageName();
				PackageManager packageManager = identityContext.getPackageManager();
				MeasurementLog identityLog = identityHost.log;
				// Defaults for when the package manager or package info is missing;
				// Integer.MIN_VALUE as versionCode marks an unknown version.
				String versionName = "Unknown";
				// Stands in for gmpAppId when the resource lookup yields nothing.
				String fallbackAppId = "";
				String installerName = "unknown";
				int versionCode;
				String appName;
				// With no package manager, name and version take the defaults and the installer
				// keeps its initial value.
				if (packageManager == null) {
					MeasurementHost.checkInitialized(identityLog);
					LoggableId loggableId = MeasurementLog.wrapId(packageName);
					identityLog.error.logWithArg(loggableId, "PackageManager is null, app identity information might be inaccurate. appId");
					versionCode = Integer.MIN_VALUE;
					appName = "Unknown";
					versionName = "Unknown";
				} else {
					try {
						// An IllegalArgumentException is only logged and leaves installerName at
						// its initial value.
						installerName = packageManager.getInstallerPackageName(packageName);
					} catch (IllegalArgumentException e) {
						MeasurementHost.checkInitialized(identityLog);
						LoggableId loggableId = MeasurementLog.wrapId(packageName);
						identityLog.error.logWithArg(loggableId, "Error retrieving app installer package name. appId");
					}
					// A null installer becomes manual_install and one specific store package maps
					// to an empty name; any other installer name is kept as returned.
					if (installerName == null) {
						installerName = "manual_install";
					} else if ("com.android.vending".equals(installerName)) {
						installerName = "";
					}
					appName = "Unknown";
					try {
						// An empty label falls back to Unknown; a null PackageInfo makes name,
						// version name and version code all fall back.
						PackageInfo packageInfo = packageManager.getPackageInfo(identityContext.getPackageName(), 0);
						if (packageInfo != null) {
							CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
							if (!TextUtils.isEmpty(applicationLabel)) {
								appName = applicationLabel.toString();
							} else {
								appName = "Unknown";
							}
							versionName = packageInfo.versionName;
							versionCode = packageInfo.versionCode;
						} else {
							versionCode = Integer.MIN_VALUE;
							appName = "Unknown";
							versionName = "Unknown";
						}
					} catch (PackageManager.NameNotFoundException e) {
						MeasurementHost.checkInitialized(identityLog);
						LoggableId loggableId = MeasurementLog.wrapId(packageName);
						identityLog.error.logWithArgs(loggableId, appName, "Error retrieving package info. appId, appName");
						versionCode = Integer.MIN_VALUE;
					}
				}
				appIdentity.packageName = packageName;
				appIdentity.installerName = installerName;
				appIdentity.versionName = versionName;
				appIdentity.versionCode = versionCode;
				appIdentity.appName = appName;
				appIdentity.timestamp = 0L;
				Flag skipAdMobFlag = Flags.skipAdMobId;
				MeasurementConfig identityConfig = identityHost.config;
				// The manifest AdMob id is used only when the skip flag is off, that id is
				// non-empty and the origin is exactly am; with the flag on, the last operand
				// compares against null and is false as well.
				boolean useManifestAdMobId = !identityConfig.isEnabled(null, skipAdMobFlag) && !TextUtils.isEmpty(identityHost.manifestAdMobId())
						&& "am".equals(identityConfig.isEnabled(null, skipAdMobFlag) ? null : identityHost.origin);
				// The state is only logged here, apart from the check for 0 further down: 0
				// enabled, 1 deactivated in the manifest, 3 setAnalyticsCollectionEnabled(false),
				// 4 disabled in the manifest, 6 resources, 7 global setting, 8 denied storage
				// consent; any other value, such as 2 or 5, logs both a disabled line and a fault.
				int state = identityHost.collectionState();
				String resourcePackage = identityHost.resourcePackage;
				if (state == 0) {
					MeasurementHost.checkInitialized(identityLog);
					identityLog.verbose.log("App measurement collection enabled");
				} else if (state == 1) {
					MeasurementHost.checkInitialized(identityLog);
					identityLog.info.log("App measurement deactivated via the manifest");
				} else {
					if (state != 3) {
						if (state != 4) {
							if (state != 6) {
								if (state != 7) {
									if (state != 8) {
										MeasurementHost.checkInitialized(identityLog);
										identityLog.info.log("App measurement disabled");
										MeasurementHost.checkInitialized(identityLog);
										identityLog.fault.log("Invalid scion state in identity");
									} else {
										MeasurementHost.checkInitialized(identityLog);
										identityLog.info.log("App measurement disabled due to denied storage consent");
									}
								} else {
									MeasurementHost.checkInitialized(identityLog);
									identityLog.info.log("App measurement disabled via the global data collection setting");
								}
							} else {
								MeasurementHost.checkInitialized(identityLog);
								identityLog.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
							}
						} else {
							MeasurementHost.checkInitialized(identityLog);
							identityLog.info.log("App measurement disabled via the manifest");
						}
					} else {
						MeasurementHost.checkInitialized(identityLog);
						identityLog.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
					}
				}
				// Both ids are reset before lookup; the manifest AdMob id is applied first and may
				// be replaced below by the admob_app_id string resource.
				appIdentity.gmpAppId = "";
				appIdentity.adMobAppId = "";
				if (useManifestAdMobId) {
					appIdentity.adMobAppId = identityHost.manifestAdMobId();
				}
				try {
					// The resource lookup runs only when the skip flag is off and a Google app id
					// was found; a missing resource then sets adMobAppId to null, replacing any
					// manifest value.
					String googleAppId = AppIds.googleAppId(identityContext, resourcePackage);
					appIdentity.gmpAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : fallbackAppId;
					if (!identityConfig.isEnabled(null, skipAdMobFlag) && !TextUtils.isEmpty(googleAppId)) {
						Resources resources = identityContext.getResources();
						// getIdentifier returns 0 when no such resource exists; the package
						// searched is resourcePackage, or one resolved from the context when that
						// is empty.
						int identifier = resources.getIdentifier("admob_app_id", "string",
								TextUtils.isEmpty(resourcePackage) ? PackageNames.resolve(identityContext) : resourcePackage);
						String string;
						if (identifier != 0) {
							try {
								string = resources.getString(identifier);
							} catch (Resources.NotFoundException e) {
								string = null;
							}
						} else {
							string = null;
						}
						appIdentity.adMobAppId = string;
					}
					// Only state 0 logs this line; the id shown is the gmp id, or the AdMob id
					// when the gmp id is empty.
					if (state == 0) {
						MeasurementHost.checkInitialized(identityLog);
						identityLog.verbose.logWithArgs(appIdentity.packageName, TextUtils.isEmpty(appIdentity.gmpAppId) ? appIdentity.adMobAppId : appIdentity.gmpAppId, "App measurement enabled for app package, google app id");
					}
				} catch (IllegalStateException e) {
					MeasurementHost.checkInitialized(identityLog);
					LoggableId loggableId = MeasurementLog.wrapId(packageName);
					identityLog.error.logWithArgs(loggableId, e, "Fetching Google App Id failed with exception. appId");
				}
				// The safelist is read through the analytics.safelisted_events metadata entry,
				// which holds a string-array resource id; a null metadata bundle, a missing key or
				// an unresolvable resource all leave the list null.
				appIdentity.safelistedEvents = null;
				identityConfig.getClass();
				Require.notEmpty("analytics.safelisted_events");
				BaseBundle metadata = identityConfig.metadata();
				MeasurementHost configHost = (MeasurementHost) identityConfig.host;
				Integer resourceId;
				if (metadata == null) {
					MeasurementLog configLog = configHost.log;
					MeasurementHost.checkInitialized(configLog);
					configLog.error.log("Failed to load metadata: Metadata bundle is null");
					resourceId = null;
				} else if (metadata.containsKey("analytics.safelisted_events")) {
					resourceId = metadata.getInt("analytics.safelisted_events");
				} else {
					resourceId = null;
				}
				List events;
				if (resourceId != null) {
					try {
						String[] stringArray = configHost.context.getResources().getStringArray(resourceId);
						if (stringArray != null) {
							events = Arrays.asList(stringArray);
						} else {
							events = null;
						}
					} catch (Resources.NotFoundException e) {
						MeasurementLog configLog = configHost.log;
						MeasurementHost.checkInitialized(configLog);
						configLog.error.logWithArg(e, "Failed to load string array from metadata: resource not found");
						events = null;
					}
				} else {
					events = null;
				}
				// The list is kept only when it is missing or every entry is a valid event name.
				boolean eventsAccepted = true;
				// An empty list is dropped with a notice; otherwise the first name that fails
				// validation ends the scan and rejects the whole list, so safelistedEvents stays
				// null rather than holding part of it.
				if (events != null) {
					if (events.isEmpty()) {
						MeasurementHost.checkInitialized(identityLog);
						identityLog.notice.log("Safelisted event list is empty. Ignoring");
						eventsAccepted = false;
					} else {
						Iterator iterator = events.iterator();
						while (iterator.hasNext()) {
							String eventName = (String) iterator.next();
							MeasurementUtils eventUtils = identityHost.utils;
							MeasurementHost.checkNotNull(eventUtils);
							if (!eventUtils.isValidName("safelisted event", eventName)) {
								eventsAccepted = false;
								break;
							}
						}
					}
				}
				if (eventsAccepted) {
					appIdentity.safelistedEvents = events;
				}
				// contextFlag is 1 only when a package manager exists and ContextCheck passes.
				if (packageManager != null) {
					appIdentity.contextFlag = ContextCheck.check(identityContext) ? 1 : 0;
				} else {
					appIdentity.contextFlag = 0;
				}
				((MeasurementHost) appIdentity.host).initCount.incrementAndGet();
				appIdentity.initialized = true;
				// The job component is created, registered and initialized in one step, after the
				// identity is complete.
				JobComponent jobs = new JobComponent(host);
				jobs.register();
				host.jobs = jobs;
				if (jobs.initialized) {
					throw new IllegalStateException("Can't initialize twice");
				}
				jobs.jobScheduler = (JobScheduler) ((MeasurementHost) jobs.host).context.getSystemService("jobscheduler");
				((MeasurementHost) jobs.host).initCount.incrementAndGet();
				jobs.initialized = true;
				MeasurementLog hostLog = host.log;
				MeasurementHost.checkInitialized(hostLog);
				config.version();
				Long version = 119002L;
				LogChannel info = hostLog.info;
				info.logWithArg(version, "App measurement initialized, version");
				MeasurementHost.checkInitialized(hostLog);
				info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
				// Debug hints are logged only when no preset name is set; the debug target check
				// compares this package with the configured debug app.
				String debugPackage = identity.packageForDebug();
				if (TextUtils.isEmpty(host.presetName)) {
					if (utils.isDebugTarget(debugPackage, config.debugApp)) {
						MeasurementHost.checkInitialized(hostLog);
						info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
					} else {
						MeasurementHost.checkInitialized(hostLog);
						info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(debugPackage)));
					}
				}
				MeasurementHost.checkInitialized(hostLog);
				LogChannel debug = hostLog.debug;
				debug.log("Debug-level message logging enabled");
				// A mismatch is only logged, and host.initialized is set either way; for example,
				// 5 expected with 4 counted logs 5 and 4 and startup goes on.
				int expectedComponents = host.expectedComponents;
				AtomicInteger initCount = host.initCount;
				int initialized = initCount.get();
				LogChannel error = hostLog.error;
				if (expectedComponents != initialized) {
					MeasurementHost.checkInitialized(hostLog);
					error.logWithArgs(host.expectedComponents, initCount.get(), "Not all components initialized");
				}
				host.initialized = true;
				TaskScheduler hostScheduler = host.scheduler;
				MeasurementHost.checkInitialized(hostScheduler);
				hostScheduler.assertOnWorker();
				// The broadcast receiver is registered when trigger fetch is on and
				// triggerStatus() is 1, or when the batch flag is on and jobs.status() is 2.
				Flag batchFlag = Flags.batchReceiver;
				boolean jobsReady;
				if (config.isEnabled(null, batchFlag)) {
					MeasurementHost.checkPresent(host.jobs);
					jobsReady = host.jobs.status() == 2;
				} else {
					jobsReady = false;
				}
				W5.b();
				boolean triggersPending = false;
				if (config.isEnabled(null, Flags.triggerFetch)) {
					utils.assertOnWorker();
					triggersPending = utils.triggerStatus() == 1L;
				}
				if (triggersPending || jobsReady) {
					utils.assertOnWorker();
					IntentFilter intentFilter = new IntentFilter();
					intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
					if (utilsHost.config.isEnabled(null, batchFlag)) {
						intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
					}
					TriggerReceiver receiver = new TriggerReceiver(utilsHost);
					int sdkInt = Build.VERSION.SDK_INT;
					Context utilsContext = utilsHost.context;
					// Newer APIs take a flags argument through the compat helpers; before API 26,
					// the four-argument overload without flags is used.
					if (sdkInt >= 33) {
						ContextHelper.Api33.registerReceiver(utilsContext, receiver, intentFilter, null, null, 2);
					} else if (sdkInt >= 26) {
						ContextHelper.Api26.registerReceiver(utilsContext, receiver, intentFilter, null, null, 2);
					} else {
						utilsContext.registerReceiver(receiver, intentFilter, null, null);
					}
					MeasurementLog receiverLog = utilsHost.log;
					MeasurementHost.checkInitialized(receiverLog);
					receiverLog.debug.log("Registered app receiver");
					// A job is scheduled only in the batch case, with the delay taken from the
					// trigger job flag.
					if (jobsReady) {
						MeasurementHost.checkPresent(host.jobs);
						host.jobs.scheduleJob((Long) Flags.triggerJobDelay.get(null));
					}
				}
				// The stored consent is the starting point; manifest defaults for ad and analytics
				// storage replace it when at least one is set and the stored consent_source (100
				// when absent) may be overridden by source -10.
				ConsentState storedConsent = prefs.consentState();
				ConsentStatus adStorage = config.consentDefault("google_analytics_default_allow_ad_storage", false);
				ConsentStatus analyticsStorage = config.consentDefault("google_analytics_default_allow_analytics_storage", false);
				ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
				ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
				j0_2 launchData = params.initData;
				MeasurementFrontend frontend = host.frontend;
				ConsentState newConsent;
				if ((adStorage != uninitialized || analyticsStorage != uninitialized) && ConsentState.canOverride(-10, prefs.preferences().getInt("consent_source", 100))) {
					EnumMap enumMap = new EnumMap<>(ConsentType.class);
					enumMap.put(ConsentType.AD_STORAGE, adStorage);
					enumMap.put(analyticsType, analyticsStorage);
					newConsent = new ConsentState(enumMap, -10);
				} else {
					// Otherwise, if an app id is present and the stored source is 0, 10, 30 or 40,
					// an empty state at -10 is applied; if there is no app id and the skip flag is
					// off, the launch bundle at source 30 is used when it has any status other
					// than UNINITIALIZED.
					newConsent = null;
					boolean consentReset = false;
					if (!TextUtils.isEmpty(host.identityInfo().currentAppId())) {
						int source = storedConsent.source;
						if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
							MeasurementHost.checkReady(frontend);
							frontend.applyConsent(new ConsentState(-10), false);
							consentReset = true;
						}
					}
					if (!consentReset && !config.isEnabled(null, Flags.skipAdMobId) && TextUtils.isEmpty(host.identityInfo().currentAppId()) && launchData != null) {
						Bundle bundle = launchData.A;
						if (bundle != null && ConsentState.canOverride(30, prefs.preferences().getInt("consent_source", 100))) {
							ConsentState bundleConsent = ConsentState.fromBundle(30, bundle);
							Iterator iterator = bundleConsent.statuses.values().iterator();
							while (iterator.hasNext()) {
								if ((ConsentStatus) iterator.next() != uninitialized) {
									newConsent = bundleConsent;
									break;
								}
							}
						}
					}
				}
				// An applied override also becomes the state passed to setConsentState; otherwise
				// the stored state is set again.
				if (newConsent != null) {
					MeasurementHost.checkReady(frontend);
					frontend.applyConsent(newConsent, true);
					storedConsent = newConsent;
				}
				MeasurementHost.checkReady(frontend);
				frontend.setConsentState(storedConsent);
				prefs.assertOnWorker();
				// DMA consent follows the same order, using its own stored source: the manifest
				// ad_user_data default first, then a reset when an app id exists and the source is
				// 0 or 30, then the launch bundle.
				int dmaSource = DmaConsent.parse(prefs.preferences().getString("dma_consent_settings", null)).source;
				ConsentStatus adPersonalization = config.consentDefault("google_analytics_default_allow_ad_personalization_signals", true);
				LogChannel verbose = hostLog.verbose;
				// The ad personalization default is only logged here.
				if (adPersonalization != uninitialized) {
					MeasurementHost.checkInitialized(hostLog);
					verbose.logWithArg(adPersonalization, "Default ad personalization consent from Manifest");
				}
				ConsentStatus adUserData = config.consentDefault("google_analytics_default_allow_ad_user_data", true);
				MeasurementHost frontendHost = (MeasurementHost) frontend.host;
				if (adUserData != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
					MeasurementHost.checkReady(frontend);
					EnumMap enumMap = new EnumMap<>(ConsentType.class);
					enumMap.put(ConsentType.AD_USER_DATA, adUserData);
					frontend.applyDmaConsent(new DmaConsent(enumMap, -10, null, null), true);
				} else if (!TextUtils.isEmpty(host.identityInfo().currentAppId()) && (dmaSource == 0 || dmaSource == 30)) {
					MeasurementHost.checkReady(frontend);
					frontend.applyDmaConsent(new DmaConsent(-10, null, null, null), true);
				} else {
					if (TextUtils.isEmpty(host.identityInfo().currentAppId()) && launchData != null) {
						Bundle bundle = launchData.A;
						if (bundle != null && ConsentState.canOverride(30, dmaSource)) {
							DmaConsent bundleDma = DmaConsent.fromBundle(30, bundle);
							Iterator iterator = bundleDma.statuses.values().iterator();
							while (iterator.hasNext()) {
								if ((ConsentStatus) iterator.next() != uninitialized) {
									MeasurementHost.checkReady(frontend);
									frontend.applyDmaConsent(bundleDma, true);
									break;
								}
							}
						}
					}
					// allow_personalized_ads is written from the launch bundle only when there is
					// no app id and no stored value; the timestamp is wall-clock milliseconds.
					if (TextUtils.isEmpty(host.identityInfo().currentAppId()) && launchData != null) {
						Bundle bundle = launchData.A;
						if (bundle != null && prefs.personalizedAds.get() == null) {
							Boolean allowPersonalizedAds = DmaConsent.personalizedAdsFlag(bundle);
							if (allowPersonalizedAds != null) {
								MeasurementHost.checkReady(frontend);
								String value = allowPersonalizedAds.toString();
								frontendHost.clock.getClass();
								long currentTimeMillis = System.currentTimeMillis();
								frontend.setUserProperty(launchData.y, "allow_personalized_ads", value, false, currentTimeMillis);
							}
						}
					}
				}
				// TCF handling is on unless the metadata flag is explicitly false; a missing flag
				// counts as enabled.
				Boolean tcfEnabled = config.metadataFlag("google_analytics_tcf_data_enabled");
				if (tcfEnabled == null || tcfEnabled) {
					MeasurementHost.checkInitialized(hostLog);
					debug.log("TCF client enabled.");
					MeasurementHost.checkReady(frontend);
					frontend.assertOnWorker();
					MeasurementLog frontendLog = frontendHost.log;
					MeasurementHost.checkInitialized(frontendLog);
					frontendLog.debug.log("Register tcfPrefChangeListener.");
					// The observer and listener are created once and reused, so later runs
					// register the same listener object again.
					if (frontend.tcfListener == null) {
						frontend.tcfObserver = new TcfObserver(frontend, frontendHost);
						frontend.tcfListener = new TcfPrefListener(frontend);
					}
					MeasurementPrefs frontendPrefs = frontendHost.prefs;
					MeasurementHost.checkNotNull(frontendPrefs);
					frontendPrefs.consentPreferences().registerOnSharedPreferenceChangeListener(frontend.tcfListener);
					MeasurementHost.checkReady(frontend);
					frontend.syncTcfState();
				}
				// First open time is persisted only when the stored value is 0; the app-id change
				// path below overwrites it.
				LongPref firstOpen = prefs.firstOpen;
				long storedFirstOpen = firstOpen.get();
				long firstOpenTime = host.firstOpenTime;
				if (storedFirstOpen == 0L) {
					MeasurementHost.checkInitialized(hostLog);
					verbose.logWithArg(firstOpenTime, "Persisting first open");
					firstOpen.set(firstOpenTime);
				}
				MeasurementHost.checkReady(frontend);
				ConsentTracker consentTracker = frontend.consentTracker;
				// A stale consent marker is cleared only when the tracker is enabled.
				if (consentTracker.isEnabled() && consentTracker.isStale()) {
					MeasurementPrefs trackerPrefs = consentTracker.host.prefs;
					MeasurementHost.checkNotNull(trackerPrefs);
					trackerPrefs.consentMarker.set(null);
				}
				// canUpload() chooses between the full startup path and a path that only logs
				// missing permissions and components.
				if (host.canUpload()) {
					StringPref instanceId = prefs.instanceId;
					// The id comparison runs only when there is a gmp app id, or an AdMob id while
					// the skip flag is off.
					if (!TextUtils.isEmpty(host.identityInfo().currentAppId()) || !config.isEnabled(null, Flags.skipAdMobId) && !TextUtils.isEmpty(host.identityInfo().currentAdMobId())) {
						Flag skipFlag = Flags.skipAdMobId;
						boolean appIdChanged = false;
						// With the skip flag on, a change needs both ids non-empty and different:
						// stored A with current B is a change, but an empty stored id with current
						// B is not.
						if (config.isEnabled(null, skipFlag)) {
							String currentAppId = host.identityInfo().currentAppId();
							prefs.assertOnWorker();
							String storedAppId = prefs.preferences().getString("gmp_app_id", null);
							boolean isEmpty = TextUtils.isEmpty(currentAppId);
							boolean isEmpty2 = TextUtils.isEmpty(storedAppId);
							if (!isEmpty && !isEmpty2) {
								Require.notNull(currentAppId);
								appIdChanged = !currentAppId.equals(storedAppId);
							}
						} else {
							String currentAppId = host.identityInfo().currentAppId();
							prefs.assertOnWorker();
							String storedAppId = prefs.preferences().getString("gmp_app_id", null);
							String currentAdMobId = host.identityInfo().currentAdMobId();
							prefs.assertOnWorker();
							appIdChanged = utils.appIdChanged(currentAppId, storedAppId, currentAdMobId, prefs.preferences().getString("admob_app_id", null));
						}
						// On an id change, all main preferences are cleared except
						// measurement_enabled, which is read first and written back; then the
						// local store is reset, the service reconnected, first open rewritten and
						// the instance id cleared.
						if (appIdChanged) {
							MeasurementHost.checkInitialized(hostLog);
							info.log("Rechecking which service to use due to a GMP App Id change");
							prefs.assertOnWorker();
							prefs.assertOnWorker();
							Boolean measurementEnabled;
							if (prefs.preferences().contains("measurement_enabled")) {
								measurementEnabled = prefs.preferences().getBoolean("measurement_enabled", true);
							} else {
								measurementEnabled = null;
							}
							SharedPreferences.Editor edit2 = prefs.preferences().edit();
							edit2.clear();
							edit2.apply();
							if (measurementEnabled != null) {
								prefs.assertOnWorker();
								SharedPreferences.Editor edit3 = prefs.preferences().edit();
								edit3.putBoolean("measurement_enabled", measurementEnabled);
								edit3.apply();
							}
							host.localStore().reset();
							host.serviceConnector.resetConnection();
							host.serviceConnector.reconnect();
							firstOpen.set(firstOpenTime);
							instanceId.set(null);
						}
						// In this branch the current ids are written after the check so the next
						// startup compares against them; with the skip flag on, the stored AdMob
						// id is removed.
						String currentAppId = host.identityInfo().currentAppId();
						prefs.assertOnWorker();
						SharedPreferences.Editor edit4 = prefs.preferences().edit();
						edit4.putString("gmp_app_id", currentAppId);
						edit4.apply();
						if (config.isEnabled(null, skipFlag)) {
							prefs.assertOnWorker();
							SharedPreferences.Editor edit5 = prefs.preferences().edit();
							edit5.putString("admob_app_id", null);
							edit5.apply();
						} else {
							String currentAdMobId = host.identityInfo().currentAdMobId();
							prefs.assertOnWorker();
							SharedPreferences.Editor edit6 = prefs.preferences().edit();
							edit6.putString("admob_app_id", currentAdMobId);
							edit6.apply();
						}
					}
					// The instance id is dropped when analytics storage is not granted, before it
					// is copied into the frontend.
					if (!prefs.consentState().isGranted(analyticsType)) {
						instanceId.set(null);
					}
					MeasurementHost.checkReady(frontend);
					String storedInstanceId = instanceId.get();
					frontend.instanceIdRef.set(storedInstanceId);
					// Loading the remote config class by name only tests whether it is present;
					// when it is absent, any stored rollout state is cleared with a warning.
					try {
						utilsHost.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
					} catch (ClassNotFoundException e) {
						StringPref rolloutState = prefs.rolloutState;
						if (!TextUtils.isEmpty(rolloutState.get())) {
							MeasurementHost.checkInitialized(hostLog);
							hostLog.warn.log("Remote config removed with active feature rollouts");
							rolloutState.set(null);
						}
					}
					if (!TextUtils.isEmpty(host.identityInfo().currentAppId()) || !config.isEnabled(null, Flags.skipAdMobId) && !TextUtils.isEmpty(host.identityInfo().currentAdMobId())) {
						boolean enabled = host.isEnabled();
						SharedPreferences sharedPreferences2 = prefs.sharedPrefs;
						// deferred_analytics_collection is written only if it was never stored and
						// no collection preset applies; it holds the inverse of isEnabled().
						if ((sharedPreferences2 == null ? true : !sharedPreferences2.contains("deferred_analytics_collection")) && !config.collectionPreset()) {
							prefs.setDeferredCollection(!enabled);
						}
						if (enabled) {
							MeasurementHost.checkReady(frontend);
							frontend.startCollection();
						}
						// The session timer, id request and stored config replay run whenever an
						// id exists, even when collection is disabled.
						SessionTracker sessionTracker = host.sessionTracker;
						MeasurementHost.checkReady(sessionTracker);
						sessionTracker.timer.start();
						host.connector().requestId(new AtomicReference<>());
						host.connector().applyConfig(prefs.storedConfig.get());
					}
				} else if (host.isEnabled()) {
					if (!utils.hasPermission("android.permission.INTERNET")) {
						MeasurementHost.checkInitialized(hostLog);
						error.log("App is missing INTERNET permission");
					}
					if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
						MeasurementHost.checkInitialized(hostLog);
						error.log("App is missing ACCESS_NETWORK_STATE permission");
					}
					// Receiver and service checks are skipped when PackageWrapper's check passes
					// or the config opts out.
					Context hostContext = host.context;
					if (!PackageWrapper.of(hostContext).check() && !config.skipsComponentCheck()) {
						if (!MeasurementUtils.isReceiverEnabled(hostContext)) {
							MeasurementHost.checkInitialized(hostLog);
							error.log("AppMeasurementReceiver not registered/enabled");
						}
						if (!MeasurementUtils.isServiceEnabled(hostContext)) {
							MeasurementHost.checkInitialized(hostLog);
							error.log("AppMeasurementService not registered/enabled");
						}
					}
					MeasurementHost.checkInitialized(hostLog);
					error.log("Uploading is not possible. App measurement disabled");
				}
				// Trigger fetch delay is bootDelaySeconds times 1000, plus 0 to 4999 ms of jitter,
				// minus the time since boot, with a floor of 500 ms; for example, 60 s, 2000 ms
				// jitter and 30000 ms since boot give 32000 ms, and at 90000 ms since boot the
				// result is 500.
				W5.b();
				if (config.isEnabled(null, Flags.triggerFetch)) {
					utils.assertOnWorker();
					if (utils.triggerStatus() == 1L) {
						long bootDelay = ((Integer) Flags.bootDelaySeconds.get(null)).intValue() * 1000L + new Random().nextInt(5000);
						host.clock.getClass();
						long max = Math.max(500L, bootDelay - SystemClock.elapsedRealtime());
						// Only delays above the floor are logged.
						if (max > 500L) {
							MeasurementHost.checkInitialized(hostLog);
							verbose.logWithArg(max, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
						}
						MeasurementHost.checkReady(frontend);
						frontend.assertOnWorker();
						// The delayed task is created once and rescheduled on later runs.
						if (frontend.triggerFetcher == null) {
							frontend.triggerFetcher = new DelayedTask(frontend, frontendHost);
						}
						frontend.triggerFetcher.schedule(max);
					}
				}
				// initDone is set last, after every step above, including when uploading is not
				// possible.
				prefs.initDone.set(true);
				return;
			}
			// Kind 4: deletes every row for the target app id from thirteen tables, then
			// optionally processes the app again.
			case 4: {
				ManagerHandle handle = (ManagerHandle) this.payload;
				handle.manager.ensureReady();
				MeasurementManager manager = handle.manager;
				// pending is copied into a fresh list, so later changes to pending do not reach
				// the copy; a null pending leaves pendingCopy as it was.
				if (manager.pending != null) {
					manager.pendingCopy = new ArrayList<>();
					manager.pendingCopy.addAll(manager.pending);
				}
				MeasurementStore store = manager.store;
				MeasurementManager.checkInitialized(store);
				MeasurementHost storeHost = (MeasurementHost) store.host;
				String[] whereArgs = new String[1];
				AppInfo appInfo = (AppInfo) this.target;
				String appId = appInfo.appId;
				whereArgs[0] = appId;
				// The null and empty checks run before any query is made.
				Require.notNull(appId);
				Require.notEmpty(appId);
				store.assertOnWorker();
				store.assertInitialized();
				try {
					SQLiteDatabase database = store.database();
					// deleted is the sum of rows removed across all tables; an SQLiteException
					// from any delete skips the ones after it and is logged with the app id.
					int deleted = database.delete("apps", "app_id=?", whereArgs) + database.delete("events", "app_id=?", whereArgs) + database.delete("events_snapshot", "app_id=?", whereArgs) + database.delete("user_attributes", "app_id=?", whereArgs) + database.delete("conditional_properties", "app_id=?", whereArgs) + database.delete("raw_events", "app_id=?", whereArgs) + database.delete("raw_events_metadata", "app_id=?", whereArgs) + database.delete("queue", "app_id=?", whereArgs) + database.delete("audience_filter_values", "app_id=?", whereArgs) + database.delete("main_event_params", "app_id=?", whereArgs) + database.delete("default_event_params", "app_id=?", whereArgs) + database.delete("trigger_uris", "app_id=?", whereArgs) + database.delete("upload_queue", "app_id=?", whereArgs);
					if (deleted > 0) {
						MeasurementLog storeLog = storeHost.log;
						MeasurementHost.checkInitialized(storeLog);
						storeLog.verbose.logWithArgs(appId, deleted, "Reset analytics data. app, records");
					}
				} catch (SQLiteException e) {
					MeasurementLog storeLog = storeHost.log;
					MeasurementHost.checkInitialized(storeLog);
					LoggableId loggableId = MeasurementLog.wrapId(appId);
					storeLog.error.logWithArgs(loggableId, e, "Error resetting analytics data. appId, error");
				}
				// Processing runs even when the deletes failed.
				if (appInfo.needsProcessing) {
					manager.processApp(appInfo);
				}
				return;
			}
			// Any other kind: queues a request on the connector for the single SGTM client type,
			// carrying freshly built app info and the payload AtomicReference.
			default: {
				ServiceConnector connector = ((MeasurementHost) ((MeasurementFrontend) this.target).host).connector();
				ClientType[] clientTypes = {ClientType.SGTM_CLIENT};
				ArrayList typeCodes = new ArrayList<>(1);
				typeCodes.add(Integer.valueOf(clientTypes[0].code));
				ClientTypeList clientTypeList = new ClientTypeList(typeCodes);
				connector.assertOnWorker();
				connector.assertInitialized();
				// buildAppInfo(false) is called only after both the worker and initialized asserts
				// pass.
				AppInfo appInfo = connector.buildAppInfo(false);
				connector.enqueue(new l20(connector, (AtomicReference) this.payload, appInfo, clientTypeList, 1));
				return;
			}
		}
	}

	// Takes payload and target in the opposite order; the boolean only selects this overload.
	public MeasurementTask(Object payload, Object target, int kind, boolean overloadMarker) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}
}
