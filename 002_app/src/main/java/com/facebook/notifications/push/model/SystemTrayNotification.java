/*
 * Holds one tray notification's type, story type, tracking codes, session id and push parameters,
 * and turns them into a NotificationLogObject for logging. Both constructors leave params
 * non-null, so getLongParam reads it without a check. The type is parcelled by its constant name
 * rather than its ordinal, and the other fields follow in a fixed order that the Parcel
 * constructor mirrors.
 */
package com.facebook.notifications.push.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FriendingMobileConfig;
import com.facebook.notifications.constants.NotificationType;
import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.redex.NotificationsParcelCreator;
import com.google.common.base.Optional;

/**
 * A push notification as it sits in the system tray: its type, the story type it is logged under,
 * its tracking codes and the parameters the push carried (such as "o", the other user's id).
 */
public final class SystemTrayNotification implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsParcelCreator(9);

    public final NotificationType type;
    public final int storyType;
    public final String trackingCodes;
    public final String sessionId;
    public final Bundle params;

    public SystemTrayNotification(NotificationType type, int storyType, String trackingCodes, String sessionId, Bundle params) {
        this.type = type;
        this.storyType = storyType;
        this.trackingCodes = trackingCodes;
        this.sessionId = sessionId;
        this.params = params != null ? params : new Bundle();
    }

    public SystemTrayNotification(Parcel parcel) {
        String typeName = parcel.readString();
        // A null name falls back to DEFAULT; a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        this.type = typeName == null ? NotificationType.DEFAULT : NotificationType.valueOf(typeName);
        this.storyType = parcel.readInt();
        this.trackingCodes = parcel.readString();
        this.sessionId = parcel.readString();
        // This class's loader is passed so parcelable values inside the bundle can be rebuilt.
        Bundle bundle = parcel.readBundle(SystemTrayNotification.class.getClassLoader());
        this.params = bundle != null ? bundle : new Bundle();
    }

    /** The push parameter under key as a number; absent when missing or not a number. */
    public static Optional getLongParam(SystemTrayNotification notification, String key) {
        // Only string values are read: getString gives null both for a missing key and for a key
        // holding another type, and both cases return absent.
        String value = notification.params.getString(key);
        if (value == null) {
            return Optional.absent();
        }
        try {
            // The value is trimmed first, so " 42 " gives 42; "4x", or a number beyond the long
            // range, throws NumberFormatException and returns absent.
            return Optional.of(Long.valueOf(value.trim()));
        } catch (NumberFormatException e) {
            return Optional.absent();
        }
    }

    public final NotificationType getType() {
        return this.type;
    }

    public final int getStoryType() {
        return this.storyType;
    }

    public final NotificationLogObject toLogObject(FriendingMobileConfig config) {
        NotificationLogObject logObject = new NotificationLogObject();
        logObject.contentType = this.type.name().toLowerCase(java.util.Locale.US);
        logObject.trackingCodes = this.trackingCodes;
        logObject.sessionId = this.sessionId;
        // contentId, navigationIntentUrl and position keep their defaults of null, null and -1.
        logObject.navigationIntentSource = "system_tray";
        return logObject;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the constant's name, which the Parcel constructor passes back to valueOf.
        dest.writeString(this.type.name());
        dest.writeInt(this.storyType);
        dest.writeString(this.trackingCodes);
        dest.writeString(this.sessionId);
        dest.writeBundle(this.params);
    }
}
