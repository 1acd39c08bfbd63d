// Stand-in for the ad SDK's tracking URL builder (no macros here).
package com.google.android.gms.internal.ads;

import java.util.List;

public class UrlBuilder {
    public List<String> buildUrls(Object config, Object response, boolean clicked, String label, String result, List<String> urls) {
        return urls;
    }
}
