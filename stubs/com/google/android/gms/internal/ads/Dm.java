// Stand-in for an ad SDK class read before a gcache event.
package com.google.android.gms.internal.ads;

public class Dm {
    public static int Q;
}
