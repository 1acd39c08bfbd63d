// Stand-in for the ad SDK's engine load timeout.
package com.google.android.gms.internal.ads;

import java.util.List;

public class tg implements Runnable {
    final xg callback;

    public tg(long start, mg engine, xg callback, yg factory, List events) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.c();
    }
}
