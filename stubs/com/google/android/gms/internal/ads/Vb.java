// Stand-in for an AdMob client flag of type String.
package com.google.android.gms.internal.ads;

public final class Vb extends Flag {
    public Vb(String defaultValue) {
        super(defaultValue);
    }
}
