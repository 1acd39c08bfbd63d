// Stand-in for AdMob's client flag registry: the flags the app's ad code reads, with defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class bc {
    /** Load native ads on the background executor. */
    public static final Rb Xa = new Rb(false);
    public static final Rb Nb = new Rb(false);
    public static final Vb c0 = new Vb("");
    public static final Rb z7 = new Rb(false);
    public static final Rb B7 = new Rb(false);
    /** Milliseconds. */
    public static final Sb d = new Sb(10000);
    public static final Rb reportListenerErrors = new Rb(false);

    /** Initialises the flags; nothing to do beyond that here. */
    public static void a(Context context) {
    }
}
