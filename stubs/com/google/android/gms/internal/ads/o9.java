// Stand-in for the ad SDK's content fetch counts.
package com.google.android.gms.internal.ads;

public class o9 {
    public int a;
    public int b;
}
