// Stand-in for AdMob's ad error (the SDK is not rebuilt here).
package admob;

import android.os.Bundle;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Bundle toParcel() {
        Bundle parcel = new Bundle();
        parcel.putInt("code", code);
        parcel.putString("message", message);
        return parcel;
    }
}
