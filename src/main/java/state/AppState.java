/*
 * A static holder for the update service that TaskSuccessListener uses; it is null until assigned.
 */
package state;

import com.google.android.gms.internal.measurement.UpdateService;

public final class AppState {
    public static UpdateService updateService;
}
