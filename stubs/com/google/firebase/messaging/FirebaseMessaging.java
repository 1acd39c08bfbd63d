// Stand-in for Firebase Cloud Messaging (its server can't be had): no instance-id source, and
// tokens are made on the device by TokenFetchTask on the messaging executor.
package com.google.firebase.messaging;

import android.content.Context;

import iid.InstanceIdSource;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import registry.AppRegistry;

public final class FirebaseMessaging {
    public final Context context;
    public InstanceIdSource instanceIdSource;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static FirebaseMessaging getInstance(AppRegistry registry) {
        return registry.get(FirebaseMessaging.class);
    }
}
