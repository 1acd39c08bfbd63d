// Stand-in for the ad SDK's prefixed data source.
package com.google.android.gms.internal.ads;

public class PrefixedDataSource implements DataSource {
    public final ByteArraySource prefix;
    public final int length;
    public final DataSource upstream;

    public PrefixedDataSource(ByteArraySource prefix, int length, DataSource upstream) {
        this.prefix = prefix;
        this.length = length;
        this.upstream = upstream;
    }
}
