package com.facebook.notifications.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsParcelCreator;

/**
 * Which page of the viewer's notifications to fetch. No screen reads its fields yet, so the parcel carries none.
 */
public final class FetchGraphQLNotificationsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelCreator(5);

    public FetchGraphQLNotificationsParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
