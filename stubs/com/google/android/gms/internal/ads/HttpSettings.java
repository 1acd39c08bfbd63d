// Stand-in for the ad SDK's HTTP data source settings.
package com.google.android.gms.internal.ads;

import media.TransferListener;

public class HttpSettings {
    public int connectTimeoutMs = 8000;
    public int readTimeoutMs = 8000;
    public TransferListener transferListener;
}
