// Stand-in for the measurement SDK's launch data (the SDK is not rebuilt here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class j0_2 {
	// Dynamite module version.
	public long u;
	// Origin of the launch.
	public String y;
	// Launch bundle.
	public Bundle A;
}
