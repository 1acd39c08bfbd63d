// Stand-in for the ad SDK's content signal (fetched text).
package com.google.android.gms.internal.ads;

public class f9 {
    public final StringBuilder text = new StringBuilder();
    public int k;

    public f9(Object... settings) {
    }

    public void b() {
        k = text.length();
    }
}
