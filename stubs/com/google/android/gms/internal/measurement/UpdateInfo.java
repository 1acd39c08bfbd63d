// Stand-in for Play's in-app update info.
package com.google.android.gms.internal.measurement;

public final class UpdateInfo {
    public final boolean updateAvailable;

    public UpdateInfo(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
}
