// Stand-in for the ad SDK's failure to append click signals.
package com.google.android.gms.internal.ads;

public class E7 extends Exception {
}
