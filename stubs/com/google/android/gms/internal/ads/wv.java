// Stand-in for the ad SDK's payload receiver.
package com.google.android.gms.internal.ads;

public class wv {
    public Object value;

    public void d(Object value) {
        this.value = value;
    }
}
