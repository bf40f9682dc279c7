package com.facebook.notifications.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsParcelCreator;

/**
 * The link a notification sent by SMS carries, and its long form. No screen reads their fields
 * yet, so the parcel carries none.
 */
public final class SMSNotificationURL implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelCreator(7);

    public SMSNotificationURL(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }

    public static final class NotificationLongURL implements Parcelable {
        public static final Parcelable.Creator CREATOR = new NotificationsParcelCreator(8);

        public NotificationLongURL(Parcel parcel) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
        }
    }
}
