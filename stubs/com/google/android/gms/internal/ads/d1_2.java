// Stand-in for the ad SDK's engine-loaded listener adapter.
package com.google.android.gms.internal.ads;

public class d1_2 {
    public d1_2(int mode, og listener) {
    }
}
