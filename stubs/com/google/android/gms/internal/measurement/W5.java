// Stand-in for a measurement SDK flag source that MeasurementTask touches before reading flags
// (the SDK is not rebuilt here); the flags live in analytics.Flags, so there is nothing to load.
package com.google.android.gms.internal.measurement;

public final class W5 {
	public static void b() {
	}
}
