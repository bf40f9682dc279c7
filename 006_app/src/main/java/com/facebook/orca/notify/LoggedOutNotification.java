package com.facebook.orca.notify;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsAndPagesParcelCreator;

/**
 * A notice shown after the viewer was logged out. No screen reads its fields yet, so the parcel carries none.
 */
public final class LoggedOutNotification implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(6);

    public LoggedOutNotification(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
