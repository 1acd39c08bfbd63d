// Stand-in for Firebase Remote Config (its server can't be had): fetches read a local template
// (FetchContinuation); activate makes the fetched values the active ones, which a(key) returns.
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import realtime.RealtimeHandler;

import tasks.TaskHandle;
import tasks.TaskRunner;

public final class RemoteConfigManager {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final RealtimeHandler realtime = new RealtimeHandler(executor);
    public final ConfigFetchHandler fetchHandler;
    public final SharedPreferences active;

    public RemoteConfigManager(Context context) {
        fetchHandler = new ConfigFetchHandler(context, executor);
        active = context.getSharedPreferences("remote_config_active", 0);
    }

    public String a(String key) {
        return active.getString(key, "");
    }

    // Tells whether the active values changed.
    public TaskHandle<Boolean> activate() {
        return TaskRunner.call(executor, () -> {
            Map<String, ?> fetched = fetchHandler.fetchedConfigs.prefs.getAll();
            if (fetched.equals(active.getAll())) {
                return false;
            }
            SharedPreferences.Editor editor = active.edit().clear();
            for (Map.Entry<String, ?> entry : fetched.entrySet()) {
                editor.putString(entry.getKey(), (String) entry.getValue());
            }
            editor.commit();
            return true;
        });
    }
}
