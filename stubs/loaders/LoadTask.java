// Stand-in for the ad SDK's engine HTML loader.
package loaders;

import com.google.android.gms.internal.ads.mg;

public class LoadTask implements Runnable {
    final mg engine;
    final String html;

    public LoadTask(mg engine, String html, int mode, boolean flag) {
        this.engine = engine;
        this.html = html;
    }

    @Override
    public void run() {
        engine.loadData(html, "text/html", "UTF-8");
    }
}
