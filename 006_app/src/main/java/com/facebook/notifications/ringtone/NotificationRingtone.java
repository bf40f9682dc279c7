package com.facebook.notifications.ringtone;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsAndPagesParcelCreator;

/**
 * The sound a notification plays. No screen reads its fields yet, so the parcel carries none.
 */
public final class NotificationRingtone implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(0);

    public NotificationRingtone(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
