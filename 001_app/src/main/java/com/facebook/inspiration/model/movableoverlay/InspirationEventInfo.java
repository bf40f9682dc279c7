/*
 * Describes an event attached to a story as an immutable value, built from JSON, from an
 * EventInfoBuilder, or from a Parcel. Six strings are stored as given. eventTitle and name are not
 * separate inputs: every constructor copies them from eventName, so all three always hold the same
 * value. Only the six stored inputs take part in equals, hashCode and the Parcel. Their Parcel
 * order is description, id, name, profile photo URI, sticker version, hex value.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.EventInfoBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationEventInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationEventInfo> CREATOR = new Parcelable.Creator<InspirationEventInfo>() {
        @Override
        public InspirationEventInfo createFromParcel(Parcel parcel) {
            return new InspirationEventInfo(parcel);
        }

        @Override
        public InspirationEventInfo[] newArray(int size) {
            return new InspirationEventInfo[size];
        }
    };

    public final String eventDescription;
    public final String eventId;
    public final String eventName;
    public final String eventProfilePhotoUriString;
    /**
     * The sticker version is kept as a raw string and is never parsed or checked here.
     */
    public final String eventStickerVersion;
    public final String eventTitle;
    /**
     * hexValue is stored exactly as received, with no parsing or format check.
     */
    public final String hexValue;
    public final String name;

    /**
     * JSON input has no title key and no name key; those two fields are filled from event_name in
     * the constructor body.
     */
    @JsonCreator
    public InspirationEventInfo(@JsonProperty("event_description") String eventDescription,
            @JsonProperty("event_id") String eventId,
            @JsonProperty("event_name") String eventName,
            @JsonProperty("event_profile_photo_uri_string") String eventProfilePhotoUriString,
            @JsonProperty("event_sticker_version") String eventStickerVersion,
            @JsonProperty("hex_value") String hexValue) {
        this.eventDescription = eventDescription;
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventProfilePhotoUriString = eventProfilePhotoUriString;
        this.eventStickerVersion = eventStickerVersion;
        this.hexValue = hexValue;
        // These assignments come after eventName is set, so both aliases read the value just
        // assigned rather than null.
        this.eventTitle = this.eventName;
        this.name = this.eventName;
    }

    public InspirationEventInfo(EventInfoBuilder builder) {
        this.eventDescription = builder.eventDescription;
        this.eventId = builder.eventId;
        this.eventName = builder.eventName;
        this.eventProfilePhotoUriString = builder.eventProfilePhotoUriString;
        this.eventStickerVersion = builder.eventStickerVersion;
        // The builder's eventName feeds eventTitle and name here, which keeps the builder path in
        // step with the JSON and Parcel paths.
        this.eventTitle = builder.eventName;
        this.hexValue = builder.hexValue;
        this.name = builder.eventName;
    }

    public InspirationEventInfo(Parcel parcel) {
        this.eventDescription = parcel.readString();
        this.eventId = parcel.readString();
        this.eventName = parcel.readString();
        this.eventProfilePhotoUriString = parcel.readString();
        this.eventStickerVersion = parcel.readString();
        this.hexValue = parcel.readString();
        // The aliases are rebuilt after reading rather than stored in the Parcel, so the Parcel
        // carries six strings, not eight.
        this.eventTitle = this.eventName;
        this.name = this.eventName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationEventInfo)) {
            return false;
        }
        InspirationEventInfo other = (InspirationEventInfo) obj;
        // eventTitle and name are left out because they always equal eventName; hashCode leaves
        // them out for the same reason.
        return ArgumentChecks.equal(this.eventDescription, other.eventDescription)
                && ArgumentChecks.equal(this.eventId, other.eventId)
                && ArgumentChecks.equal(this.eventName, other.eventName)
                && ArgumentChecks.equal(this.eventProfilePhotoUriString, other.eventProfilePhotoUriString)
                && ArgumentChecks.equal(this.eventStickerVersion, other.eventStickerVersion)
                && ArgumentChecks.equal(this.hexValue, other.hexValue);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.eventDescription);
        hash = ArgumentChecks.hash(hash, this.eventId);
        hash = ArgumentChecks.hash(hash, this.eventName);
        hash = ArgumentChecks.hash(hash, this.eventProfilePhotoUriString);
        hash = ArgumentChecks.hash(hash, this.eventStickerVersion);
        hash = ArgumentChecks.hash(hash, this.hexValue);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the Parcel constructor read for read. A swap here would
        // silently put one string into another field.
        parcel.writeString(this.eventDescription);
        parcel.writeString(this.eventId);
        parcel.writeString(this.eventName);
        parcel.writeString(this.eventProfilePhotoUriString);
        parcel.writeString(this.eventStickerVersion);
        parcel.writeString(this.hexValue);
    }
}
