/*
 * Implements AdEventService on a binder-backed base class: both send methods build a Parcel
 * through D() and P8.c with the given data, then pass it to o0 with code 1 for primary or 2 for
 * secondary events.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.N8;
import com.google.android.gms.internal.ads.P8;

public final class AdServiceProxy extends N8 implements AdEventService {
    public AdServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void sendPrimaryEvent(AdEventData data) {
        Parcel parcel = D();
        P8.c(parcel, data);
        this.o0(parcel, 1);
    }

    @Override
    public final void sendSecondaryEvent(AdEventData data) {
        Parcel parcel = D();
        P8.c(parcel, data);
        this.o0(parcel, 2);
    }
}
