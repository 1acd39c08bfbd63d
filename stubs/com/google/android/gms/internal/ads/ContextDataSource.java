// Stand-in for the media library's context data source.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ContextDataSource implements DataSource {
    public final Context context;

    public ContextDataSource(Context context, HttpSource http) {
        this.context = context;
    }
}
