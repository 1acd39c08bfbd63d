/*
 * Builds the remote config task chain for the splash screen when a() is called. It reads the
 * stored minimum fetch interval and copies the custom headers with a fetch-type header added. It
 * then runs FetchContinuation on the cached configs, discards the fetch result, runs
 * ActivateContinuation and hands the outcome to RemoteConfigFetchListener. The Splash activity
 * owns the remote config instance, and the listener reaches it through this class's splash field.
 * b() ignores its update.
 */
package app.ads2;

import b4.c_2;
import b4.j_2;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.seltetro.lungs.respiratory.diseases.Splash;

import config.ActivateContinuation;
import config.DiscardFetchResult;
import config.FetchContinuation;
import config.RemoteConfigManager;

import java.util.HashMap;

import tasks.DirectExecutor;
import tasks.TaskHandle;

public final class SplashConfigCallback
  implements c_2
{
  public final Splash splash;
  
  public SplashConfigCallback(Splash splash) {
    this.splash = splash;
  }

  // Fetches the remote config, activates it and then stores the ad unit ids
  @Override
  public final void a() 
  {
    Splash splash = this.splash;
    RemoteConfigManager remoteConfig = splash.remoteConfig;
    ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
    ConfigMetadataClient fetchMetadata = fetchHandler.metadata;
    long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    // Falls back to defaultInterval when no value is stored under that key.
    long minimumFetchInterval = fetchMetadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
    // A copy, so adding the fetch-type header leaves the handler's own headers unchanged.
    HashMap headers = new HashMap<>(fetchHandler.customHeaders);
    headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
    TaskHandle cachedConfigs = fetchHandler.fetchedConfigs.get();
    FetchContinuation fetchCallable = new FetchContinuation(fetchHandler, minimumFetchInterval, headers);
    // Each onSuccessTask step runs only after the task before it succeeds.
    TaskHandle fetchTask = cachedConfigs.continueWithTask(fetchHandler.executor, fetchCallable).onSuccessTask(DirectExecutor.INSTANCE, new DiscardFetchResult(3));
    ActivateContinuation activateTask = new ActivateContinuation(remoteConfig);
    // The activity is passed along with the listener, which reads the ad ids back through this
    // callback's splash field.
    fetchTask.onSuccessTask(remoteConfig.executor, activateTask).addCompleteListener(splash, new RemoteConfigFetchListener(this));
  }

  @Override
  public final void b(j_2 update) {
  }
  
}
