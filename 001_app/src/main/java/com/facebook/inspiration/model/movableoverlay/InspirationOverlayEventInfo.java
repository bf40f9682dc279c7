/*
 * Holds an event sticker placed on a story as an immutable value: event id, title, gradient color,
 * sticker version and an InspirationOverlayPosition. It is built from JSON, from an
 * EventInfoBuilder2, or from a Parcel, and all five fields take part in equals and hashCode. The
 * Parcel order is id, title, gradient color, position, sticker version. writeToParcel and the
 * Parcel constructor must keep that order.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.EventInfoBuilder2;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationOverlayEventInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationOverlayEventInfo> CREATOR = new Parcelable.Creator<InspirationOverlayEventInfo>() {
        @Override
        public InspirationOverlayEventInfo createFromParcel(Parcel parcel) {
            return new InspirationOverlayEventInfo(parcel);
        }

        @Override
        public InspirationOverlayEventInfo[] newArray(int size) {
            return new InspirationOverlayEventInfo[size];
        }
    };

    public final String eventId;
    public final String eventTitle;
    /**
     * The gradient color is kept as a raw string and is never parsed here.
     */
    public final String gradientColor;
    public final InspirationOverlayPosition overlayPosition;
    public final String stickerVersion;

    /**
     * Jackson maps each snake_case key onto the field of the same meaning. Keys that are missing
     * leave their field null.
     */
    @JsonCreator
    public InspirationOverlayEventInfo(@JsonProperty("event_id") String eventId,
            @JsonProperty("event_title") String eventTitle,
            @JsonProperty("gradient_color") String gradientColor,
            @JsonProperty("overlay_position") InspirationOverlayPosition overlayPosition,
            @JsonProperty("sticker_version") String stickerVersion) {
        this.eventId = eventId;
        this.eventTitle = eventTitle;
        this.gradientColor = gradientColor;
        this.overlayPosition = overlayPosition;
        this.stickerVersion = stickerVersion;
    }

    public InspirationOverlayEventInfo(EventInfoBuilder2 builder) {
        this.eventId = builder.eventId;
        this.eventTitle = builder.eventTitle;
        this.gradientColor = builder.gradientColor;
        this.overlayPosition = builder.overlayPosition;
        // The builder names this field eventStickerVersion; here it becomes stickerVersion.
        this.stickerVersion = builder.eventStickerVersion;
    }

    public InspirationOverlayEventInfo(Parcel parcel) {
        this.eventId = parcel.readString();
        this.eventTitle = parcel.readString();
        this.gradientColor = parcel.readString();
        // The position is the only value read with readValue. It sits fourth, between the strings,
        // and may come back null.
        this.overlayPosition = (InspirationOverlayPosition) parcel.readValue(InspirationOverlayEventInfo.class.getClassLoader());
        this.stickerVersion = parcel.readString();
    }

    /**
     * Returns the same position object held in the field.
     */
    public final InspirationOverlayPosition getOverlayPosition() {
        return this.overlayPosition;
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
        if (!(obj instanceof InspirationOverlayEventInfo)) {
            return false;
        }
        InspirationOverlayEventInfo other = (InspirationOverlayEventInfo) obj;
        // The position is part of equality, so the same event sticker placed in two different
        // spots gives two unequal values.
        return ArgumentChecks.equal(this.eventId, other.eventId)
                && ArgumentChecks.equal(this.eventTitle, other.eventTitle)
                && ArgumentChecks.equal(this.gradientColor, other.gradientColor)
                && ArgumentChecks.equal(this.overlayPosition, other.overlayPosition)
                && ArgumentChecks.equal(this.stickerVersion, other.stickerVersion);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.eventId);
        hash = ArgumentChecks.hash(hash, this.eventTitle);
        hash = ArgumentChecks.hash(hash, this.gradientColor);
        hash = ArgumentChecks.hash(hash, this.overlayPosition);
        hash = ArgumentChecks.hash(hash, this.stickerVersion);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.eventId);
        parcel.writeString(this.eventTitle);
        parcel.writeString(this.gradientColor);
        // The position is written fourth. Moving this line without moving the matching read would
        // shift every later value into the wrong field.
        parcel.writeValue(this.overlayPosition);
        parcel.writeString(this.stickerVersion);
    }
}
