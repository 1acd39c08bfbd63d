// Stand-in for Remote Config's settings step: stores the minimum fetch interval in the fetch
// metadata.
package config;

import java.util.concurrent.Callable;

public final class ApplySettingsCall implements Callable<Void> {
    public final RemoteConfigManager remoteConfig;
    public final int mode;
    public final ConfigSettings settings;

    public ApplySettingsCall(RemoteConfigManager remoteConfig, int mode, ConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.metadata.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
        return null;
    }
}
