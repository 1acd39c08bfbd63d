// Stand-in for the ad SDK's binder stub base.
package com.google.android.gms.internal.ads;

import android.os.Binder;

public class O8 extends Binder {
}
