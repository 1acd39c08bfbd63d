// Stand-in for AdMob's native ad options parcel; it keeps the options as given.
package com.google.android.gms.internal.ads;

public final class sd {
    public final Object[] options;

    public sd(Object... options) {
        this.options = options;
    }
}
