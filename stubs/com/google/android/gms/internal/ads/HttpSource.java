// Stand-in for the media library's HTTP data source.
package com.google.android.gms.internal.ads;

import media.TransferListener;

public class HttpSource implements DataSource {
    public HttpSource(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean redirects, TransferListener listener) {
    }
}
