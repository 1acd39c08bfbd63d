// Stand-in for AdMob's gate flag read before background loading.
package com.google.android.gms.internal.ads;

import client.ClientConfig;

public final class Sc extends Flag {
    public static final Sc c = new Sc(true);

    public Sc(boolean defaultValue) {
        super(defaultValue);
    }

    public Object c() {
        return ClientConfig.shared.flags.get(this);
    }
}
