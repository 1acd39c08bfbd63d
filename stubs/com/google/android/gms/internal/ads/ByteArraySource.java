// Stand-in for the media library's byte array source.
package com.google.android.gms.internal.ads;

public class ByteArraySource implements DataSource {
    public final byte[] data;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }
}
