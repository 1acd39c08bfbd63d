// Stand-in for Remote Config's fetch (its server can't be had): within the minimum interval it
// returns the cached fetch; otherwise it reads the template, key=value lines, from the file path
// or URL that the system property remoteconfig.template names, and keeps it as the fetched values.
package config;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import tasks.Continuation;
import tasks.DirectExecutor;
import tasks.TaskHandle;
import tasks.TaskRunner;

public final class FetchContinuation implements Continuation<Map<String, ?>, Map<String, ?>> {
    public final ConfigFetchHandler handler;
    public final long minimumFetchInterval;
    /**
     * The headers are stored but never sent, whereas Remote Config passes custom headers with its
     * fetch request.
     */
    public final HashMap<String, String> headers;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchInterval, HashMap<String, String> headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public TaskHandle<Map<String, ?>> then(TaskHandle<Map<String, ?>> cached) {
        SharedPreferences metadata = handler.metadata.prefs;
        if (System.currentTimeMillis() - metadata.getLong("last_fetch_time_in_millis", 0) < minimumFetchInterval * 1000) {
            return cached;
        }
        return TaskRunner.call(DirectExecutor.INSTANCE, () -> {
            String location = System.getProperty("remoteconfig.template");
            if (location == null) {
                throw new IOException("remoteconfig.template is not set");
            }
            Properties template = new Properties();
            try (InputStream in = new URL(new File(".").toURI().toURL(), location).openStream()) {
                template.load(in);
            }
            SharedPreferences.Editor fetched = handler.fetchedConfigs.prefs.edit().clear();
            for (String key : template.stringPropertyNames()) {
                fetched.putString(key, template.getProperty(key));
            }
            fetched.commit();
            metadata.edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis()).commit();
            return handler.fetchedConfigs.prefs.getAll();
        });
    }
}
