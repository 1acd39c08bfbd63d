// Stand-in for the ad SDK's queue of content signals.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class g9 {
    public final Object a = new Object();
    public final List<f9> c = new ArrayList<>();

    public void a(f9 signal) {
        synchronized (a) {
            c.add(signal);
        }
    }
}
