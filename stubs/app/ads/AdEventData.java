// Stand-in for the ad SDK's event parcel.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class AdEventData implements Parcelable {
    public final String name;

    public AdEventData(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
    }
}
