/*
 * Lists the kinds of tray notification and parcels a value as its ordinal.
 */
package com.facebook.notifications.constants;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsParcelCreator;

/** What a push notification in the system tray is about. */
public enum NotificationType implements Parcelable {
    DEFAULT,
    FRIEND_REQUEST,
    FRIEND_CONFIRMED,
    MESSAGE;

    public static final Parcelable.Creator CREATOR = new NotificationsParcelCreator(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only ordinal() is written, so reordering or inserting constants changes the int for each
        // one; DEFAULT is 0 and MESSAGE is 3.
        dest.writeInt(ordinal());
    }
}
