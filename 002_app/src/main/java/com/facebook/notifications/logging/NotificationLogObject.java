/*
 * A mutable record of log fields, filled by setting its public fields and parcelled as six strings
 * followed by the position.
 */
package com.facebook.notifications.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsParcelCreator;

/** What a notification click or impression is logged with. */
public final class NotificationLogObject implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelCreator(3);

    public String contentType;
    public String contentId;
    public String trackingCodes;
    public String sessionId;
    public String navigationIntentSource;
    public String navigationIntentUrl;
    /**
     * The no-argument constructor leaves position at -1; a parcel supplies whatever int was
     * written for it.
     */
    public int position = -1;

    /**
     * Every string stays null until a caller assigns it.
     */
    public NotificationLogObject() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; strings that were left unset come back as
     * null.
     */
    public NotificationLogObject(Parcel parcel) {
        this.contentType = parcel.readString();
        this.contentId = parcel.readString();
        this.trackingCodes = parcel.readString();
        this.sessionId = parcel.readString();
        this.navigationIntentSource = parcel.readString();
        this.navigationIntentUrl = parcel.readString();
        this.position = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentType);
        dest.writeString(this.contentId);
        dest.writeString(this.trackingCodes);
        dest.writeString(this.sessionId);
        dest.writeString(this.navigationIntentSource);
        dest.writeString(this.navigationIntentUrl);
        dest.writeInt(this.position);
    }
}
