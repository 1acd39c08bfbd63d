// Stand-in for the ad SDK's tracking request.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class TrackingRequest {
    public UrlPinger pinger = new UrlPinger();
    public UrlBuilder urlBuilder = new UrlBuilder();
    public Object config;
    public Object response;
    public Object pingOptions;
    public List<String> trackingUrls = new ArrayList<>();

    public List<String> getTrackingUrls() {
        return trackingUrls;
    }
}
