package com.facebook.notifications.protocol.methods;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsParcelCreator;

/**
 * The answer to a fetch of the link a notification opens. No screen reads its fields yet, so the parcel carries none.
 */
public final class FetchNotificationURIResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelCreator(6);

    public FetchNotificationURIResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
