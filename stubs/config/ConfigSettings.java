// Stand-in for Remote Config's settings: the minimum fetch interval, in seconds.
package config;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class ConfigSettings {
    public final long minimumFetchInterval;

    public ConfigSettings(SettingsBuilder builder) {
        minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static final class SettingsBuilder {
        public long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    }
}
