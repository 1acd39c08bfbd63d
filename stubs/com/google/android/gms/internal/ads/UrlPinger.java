// Stand-in for the ad SDK's URL pinger; it keeps the URLs.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class UrlPinger {
    public final List<String> pinged = new ArrayList<>();

    public void ping(List<String> urls, Object options) {
        pinged.addAll(urls);
    }
}
