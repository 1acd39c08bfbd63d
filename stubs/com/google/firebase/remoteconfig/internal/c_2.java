// Stand-in for Remote Config's fetch handler: its executor, the fetched values, the fetch
// metadata and the custom headers.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class c_2 {
    // Twelve hours, in seconds.
    public static final long i = 43200L;
    public final Executor c;
    public final ConfigCache e;
    public final e_2 g;
    public final HashMap<String, String> h = new HashMap<>();

    public c_2(Context context, Executor c) {
        this.c = c;
        e = new ConfigCache(context.getSharedPreferences("remote_config_fetched", 0));
        g = new e_2(context.getSharedPreferences("remote_config_metadata", 0));
    }
}
