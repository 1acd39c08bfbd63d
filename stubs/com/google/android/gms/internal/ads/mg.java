// Stand-in for the ad SDK's JavaScript engine web view.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import support.VersionDetails;
import util.UiThread;

public class mg extends WebView {
    public final Core u = new Core();
    public final Map<String, Object> handlers = new HashMap<>();

    public mg(Context context, VersionDetails version) {
        super(context);
    }

    public void Z(String path, Object handler) {
        handlers.put(path, handler);
    }

    public static void e(Runnable task) {
        UiThread.handler.post(task);
    }

    public static class Core {
        final Client client = new Client();

        public Client M() {
            return client;
        }
    }

    public static class Client {
        public d1_2 B;
    }
}
