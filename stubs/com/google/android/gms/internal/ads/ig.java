// Stand-in for the ad SDK's engine wrapper-page loader.
package com.google.android.gms.internal.ads;

public class ig implements Runnable {
    final mg engine;
    final String url;

    public ig(mg engine, int mode, String url) {
        this.engine = engine;
        this.url = url;
    }

    @Override
    public void run() {
        engine.loadUrl(url);
    }
}
