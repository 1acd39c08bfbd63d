// Stand-in for Play's in-app update factory: one update service per application.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class ServiceFactory {
    public static UpdateService service;

    public static UpdateService create(Context context) {
        Context app = context.getApplicationContext();
        if (service == null || service.context != app) {
            service = new UpdateService(app);
        }
        return service;
    }
}
