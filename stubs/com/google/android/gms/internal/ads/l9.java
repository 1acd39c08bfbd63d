// Stand-in for the ad SDK's content fetcher.
package com.google.android.gms.internal.ads;

public class l9 {
    public final Object a = new Object();
    public i9 b;
}
