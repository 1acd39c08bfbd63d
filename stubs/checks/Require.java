// Stand-in for the SDK's argument checks (the SDK is not rebuilt here).
package checks;

import android.text.TextUtils;

public final class Require {
	public static String notEmpty(String value) {
		if (TextUtils.isEmpty(value)) {
			throw new IllegalArgumentException("Given String is empty or null");
		}
		return value;
	}

	public static <T> T notNull(T value) {
		if (value == null) {
			throw new NullPointerException("null reference");
		}
		return value;
	}
}
