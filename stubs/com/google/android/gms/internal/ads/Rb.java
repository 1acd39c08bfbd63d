// Stand-in for an AdMob client flag of type boolean.
package com.google.android.gms.internal.ads;

public final class Rb extends Flag {
    public Rb(boolean defaultValue) {
        super(defaultValue);
    }
}
