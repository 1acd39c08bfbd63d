// Stand-in for the ad SDK's holder of a mediation adapter.
package com.google.android.gms.internal.ads;

public class AdapterHolder {
    public Object adapter;
}
