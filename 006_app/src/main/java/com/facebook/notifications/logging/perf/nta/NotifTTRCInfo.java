package com.facebook.notifications.logging.perf.nta;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsParcelCreator;

/**
 * Timing of how long a tapped notification takes to show its target. No screen reads its fields yet, so the parcel carries none.
 */
public final class NotifTTRCInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelCreator(4);

    public NotifTTRCInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
