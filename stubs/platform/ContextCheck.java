// Stand-in for the SDK's instant-app check on a context (the SDK is not rebuilt here).
package platform;

import android.content.Context;

public final class ContextCheck {
	public static boolean check(Context context) {
		return PackageWrapper.of(context).check();
	}
}
