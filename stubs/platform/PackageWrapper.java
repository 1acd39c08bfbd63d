// Stand-in for the SDK's package manager wrapper (the SDK is not rebuilt here).
package platform;

import android.content.Context;

public final class PackageWrapper {
	public final Context context;

	public PackageWrapper(Context context) {
		this.context = context;
	}

	public static PackageWrapper of(Context context) {
		return new PackageWrapper(context);
	}

	// Whether the app runs as an instant app.
	public boolean check() {
		return context.getPackageManager().isInstantApp();
	}
}
