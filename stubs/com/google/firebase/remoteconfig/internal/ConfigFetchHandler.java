// Stand-in for Remote Config's fetch handler: its executor, the fetched values, the fetch
// metadata and the custom headers.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    // Twelve hours, in seconds.
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final Executor executor;
    public final ConfigCache fetchedConfigs;
    public final ConfigMetadataClient metadata;
    public final HashMap<String, String> customHeaders = new HashMap<>();

    public ConfigFetchHandler(Context context, Executor executor) {
        this.executor = executor;
        fetchedConfigs = new ConfigCache(context.getSharedPreferences("remote_config_fetched", 0));
        metadata = new ConfigMetadataClient(context.getSharedPreferences("remote_config_metadata", 0));
    }
}
