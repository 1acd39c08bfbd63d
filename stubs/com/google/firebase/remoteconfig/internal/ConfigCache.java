// Stand-in for Remote Config's store of fetched values, kept in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Map;

import tasks.DirectExecutor;
import tasks.TaskHandle;
import tasks.TaskRunner;

public final class ConfigCache {
    public final SharedPreferences prefs;

    public ConfigCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public TaskHandle<Map<String, ?>> get() {
        return TaskRunner.call(DirectExecutor.INSTANCE, prefs::getAll);
    }
}
