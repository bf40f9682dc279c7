/*
 * Carries the ten values a privacy selector is opened with, either filled from a
 * PrivacyInputBuilder or rebuilt from a Parcel. A00 starts a builder with eventId, isPrivate,
 * surfaceName and isEnabled, and leaves the other six for the caller to set on the builder.
 * writeToParcel and the Parcel constructor must keep the same field order, since the parcel holds
 * no names.
 */
package com.facebook.events.privacy.common;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.PrivacyInputBuilder;

/**
 * What an event's privacy selector is opened with: the event, whether it is private, its group
 * and the group's event owner, the default and the selected privacy, and where it is opened from.
 */
public final class EventsPrivacySelectorInputData implements Parcelable {
    /**
     * Used by Parcel to rebuild instances, such as when this object is read back from an Intent
     * extra.
     */
    public static final Parcelable.Creator<EventsPrivacySelectorInputData> CREATOR = new Parcelable.Creator<EventsPrivacySelectorInputData>() {
        @Override
        public EventsPrivacySelectorInputData createFromParcel(Parcel parcel) {
            return new EventsPrivacySelectorInputData(parcel);
        }

        @Override
        public EventsPrivacySelectorInputData[] newArray(int size) {
            return new EventsPrivacySelectorInputData[size];
        }
    };

    public final String eventId;
    public final boolean isPrivate;
    public final String surfaceName;
    public final boolean isEnabled;
    public final String groupId;
    public final String groupEventOwnerId;
    public final String defaultPrivacy;
    public final String selectedPrivacy;
    /**
     * Held as Object but written and read as Serializable, so only Serializable values can be
     * parcelled.
     */
    public final Object surface;
    public final Object mechanism;

    public EventsPrivacySelectorInputData(PrivacyInputBuilder builder) {
        this.eventId = builder.eventId;
        this.isPrivate = builder.isPrivate;
        this.surfaceName = builder.surfaceName;
        this.isEnabled = builder.isEnabled;
        this.groupId = builder.groupId;
        this.groupEventOwnerId = builder.groupEventOwnerId;
        this.defaultPrivacy = builder.defaultPrivacy;
        this.selectedPrivacy = builder.selectedPrivacy;
        this.surface = builder.surface;
        this.mechanism = builder.mechanism;
    }

    public EventsPrivacySelectorInputData(Parcel parcel) {
        this.eventId = parcel.readString();
        // Booleans travel as ints: they are written as 1 or 0, and any non-zero value reads back
        // as true.
        this.isPrivate = parcel.readInt() != 0;
        this.surfaceName = parcel.readString();
        this.isEnabled = parcel.readInt() != 0;
        this.groupId = parcel.readString();
        this.groupEventOwnerId = parcel.readString();
        this.defaultPrivacy = parcel.readString();
        this.selectedPrivacy = parcel.readString();
        // These reads must follow the eight earlier ones, and the type they return is whatever was
        // written, with no check here.
        this.surface = parcel.readSerializable();
        this.mechanism = parcel.readSerializable();
    }

    /** A builder for the selector of event eventId, opened from surfaceName. */
    public static PrivacyInputBuilder A00(String eventId, boolean isPrivate, String surfaceName, boolean isEnabled) {
        // The group, owner, privacy, surface and mechanism fields are not set here.
        PrivacyInputBuilder builder = new PrivacyInputBuilder();
        builder.eventId = eventId;
        builder.isPrivate = isPrivate;
        builder.surfaceName = surfaceName;
        builder.isEnabled = isEnabled;
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the same ten fields in the order the Parcel constructor reads them.
        parcel.writeString(eventId);
        parcel.writeInt(isPrivate ? 1 : 0);
        parcel.writeString(surfaceName);
        parcel.writeInt(isEnabled ? 1 : 0);
        parcel.writeString(groupId);
        parcel.writeString(groupEventOwnerId);
        parcel.writeString(defaultPrivacy);
        parcel.writeString(selectedPrivacy);
        // A non-null surface or mechanism that is not Serializable fails this cast with
        // ClassCastException; null passes.
        parcel.writeSerializable((java.io.Serializable) surface);
        parcel.writeSerializable((java.io.Serializable) mechanism);
    }
}
