// Stand-in for the SDK's resource package lookup (the SDK is not rebuilt here).
package analytics;

import android.content.Context;

public final class PackageNames {
	public static String resolve(Context context) {
		return context.getPackageName();
	}
}
