// Stand-in for the ad SDK's "/jsLoaded" message handler.
package com.google.android.gms.internal.ads;

public class qg {
    public qg(yg factory, long start, xg callback, mg engine) {
    }
}
