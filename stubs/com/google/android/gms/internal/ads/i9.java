// Stand-in for the ad SDK's content fetch state.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class i9 {
    public Context v;
}
