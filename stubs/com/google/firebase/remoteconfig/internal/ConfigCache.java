// Stand-in for Remote Config's store of fetched values, kept in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Map;

import t3.p_2;

import tasks.TaskHandle;
import tasks.TaskRunner;

public final class ConfigCache {
    public final SharedPreferences prefs;

    public ConfigCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public TaskHandle<Map<String, ?>> get() {
        return TaskRunner.call(p_2.INSTANCE, prefs::getAll);
    }
}
