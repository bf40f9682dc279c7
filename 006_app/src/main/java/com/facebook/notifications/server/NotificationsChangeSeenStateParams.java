package com.facebook.notifications.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsAndPagesParcelCreator;

/**
 * A request to mark notifications as seen. No screen reads its fields yet, so the parcel carries none.
 */
public final class NotificationsChangeSeenStateParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(1);

    public NotificationsChangeSeenStateParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
