// Stand-in for the ad SDK's failure of a mediation adapter.
package com.google.android.gms.internal.ads;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
