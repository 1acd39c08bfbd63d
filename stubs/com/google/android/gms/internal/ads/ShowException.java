// Stand-in for the ad SDK's rewarded show failure.
package com.google.android.gms.internal.ads;

public class ShowException extends Exception {
    public ShowException(Throwable cause) {
        super(cause);
    }
}
