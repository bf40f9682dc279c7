/*
 * Holds one fundraiser sticker placed on media: its id, style, version and overlay position.
 * Jackson builds it from JSON, and the Parcel constructor rebuilds it from a Parcel. A Parcel
 * carries no field names, so writeToParcel and the Parcel constructor must handle the four fields
 * in the same order. equals and hashCode cover the same four fields, so equal objects hash alike.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationOverlayFundraiserInfo implements Parcelable {

    /**
     * Android looks up this static field by name when it rebuilds instances from a Parcel.
     * newArray only allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<InspirationOverlayFundraiserInfo> CREATOR = new Parcelable.Creator<InspirationOverlayFundraiserInfo>() {
        @Override
        public InspirationOverlayFundraiserInfo createFromParcel(Parcel parcel) {
            return new InspirationOverlayFundraiserInfo(parcel);
        }

        @Override
        public InspirationOverlayFundraiserInfo[] newArray(int size) {
            return new InspirationOverlayFundraiserInfo[size];
        }
    };

    public final String fundraiserId;
    public final String fundraiserStickerStyle;
    /**
     * Boxed rather than int, so a missing version stays null instead of turning into 0.
     */
    public final Integer fundraiserStickerVersion;
    public final InspirationOverlayPosition overlayPosition;

    /**
     * Jackson passes the value under each snake_case key. Nothing here checks a value or supplies
     * a default.
     */
    @JsonCreator
    public InspirationOverlayFundraiserInfo(@JsonProperty("fundraiser_id") String fundraiserId,
            @JsonProperty("fundraiser_sticker_style") String fundraiserStickerStyle,
            @JsonProperty("fundraiser_sticker_version") Integer fundraiserStickerVersion,
            @JsonProperty("overlay_position") InspirationOverlayPosition overlayPosition) {
        this.fundraiserId = fundraiserId;
        this.fundraiserStickerStyle = fundraiserStickerStyle;
        this.fundraiserStickerVersion = fundraiserStickerVersion;
        this.overlayPosition = overlayPosition;
    }

    public InspirationOverlayFundraiserInfo(Parcel parcel) {
        this.fundraiserId = parcel.readString();
        this.fundraiserStickerStyle = parcel.readString();
        // readValue reads the type tag that writeValue wrote, so a null version comes back as
        // null.
        this.fundraiserStickerVersion = (Integer) parcel.readValue(InspirationOverlayFundraiserInfo.class.getClassLoader());
        // The class's own loader lets readValue resolve the Parcelable class of the nested
        // position.
        this.overlayPosition = (InspirationOverlayPosition) parcel.readValue(InspirationOverlayFundraiserInfo.class.getClassLoader());
    }

    public final InspirationOverlayPosition getOverlayPosition() {
        return this.overlayPosition;
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationOverlayFundraiserInfo)) {
            return false;
        }
        InspirationOverlayFundraiserInfo other = (InspirationOverlayFundraiserInfo) obj;
        return ArgumentChecks.equal(this.fundraiserId, other.fundraiserId)
                && ArgumentChecks.equal(this.fundraiserStickerStyle, other.fundraiserStickerStyle)
                && ArgumentChecks.equal(this.fundraiserStickerVersion, other.fundraiserStickerVersion)
                && ArgumentChecks.equal(this.overlayPosition, other.overlayPosition);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each field in the same order that equals checks them, so equal
        // objects get equal hashes.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.fundraiserId);
        hash = ArgumentChecks.hash(hash, this.fundraiserStickerStyle);
        hash = ArgumentChecks.hash(hash, this.fundraiserStickerVersion);
        hash = ArgumentChecks.hash(hash, this.overlayPosition);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format: id, style, version, position. Any change here needs the
        // same change in the Parcel constructor.
        parcel.writeString(this.fundraiserId);
        parcel.writeString(this.fundraiserStickerStyle);
        parcel.writeValue(this.fundraiserStickerVersion);
        parcel.writeValue(this.overlayPosition);
    }
}
