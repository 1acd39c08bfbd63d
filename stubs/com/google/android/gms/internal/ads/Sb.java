// Stand-in for an AdMob client flag of type int.
package com.google.android.gms.internal.ads;

public final class Sb extends Flag {
    public Sb(int defaultValue) {
        super(defaultValue);
    }
}
