// Stand-in for an AdMob client flag: its default; values are read through client.ClientConfig.
package com.google.android.gms.internal.ads;

public class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
