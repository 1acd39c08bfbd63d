// Stand-in for the ad SDK's click signals appender.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public interface RH {
    Uri a(Uri uri, Context context, View view, Activity activity) throws E7;
}
