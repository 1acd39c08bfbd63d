// Stand-in for the ad SDK's callback receiver.
package com.google.android.gms.internal.ads;

public class Lu {
    public rv callback;

    public void n(rv callback) {
        this.callback = callback;
    }
}
