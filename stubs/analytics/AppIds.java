// Stand-in for the SDK's lookup of the Google app id resource (the SDK is not rebuilt here).
package analytics;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class AppIds {
	public static String googleAppId(Context context, String resourcePackage) {
		Resources resources = context.getResources();
		int id = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(resourcePackage) ? PackageNames.resolve(context) : resourcePackage);
		return id == 0 ? null : resources.getString(id);
	}
}
