// Stand-in for the ad SDK's engine page loader.
package com.google.android.gms.internal.ads;

public class kg implements Runnable {
    final mg engine;
    final String page;

    public kg(mg engine, int mode, String page) {
        this.engine = engine;
        this.page = page;
    }

    @Override
    public void run() {
        engine.loadData(page, "text/html", "UTF-8");
    }
}
