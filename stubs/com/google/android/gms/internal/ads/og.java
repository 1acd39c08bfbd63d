// Stand-in for the ad SDK's engine-loaded listener.
package com.google.android.gms.internal.ads;

import java.util.List;

public class og {
    public og(long start, mg engine, xg callback, yg factory, List events) {
    }
}
