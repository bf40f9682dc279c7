/*
 * Describes one static sticker on media: its hashtag, overlay position, asset image id, name and
 * url. Instances come from Jackson JSON, from a StaticStickerInfoBuilder or from a Parcel, and
 * cannot change once built. The Parcel layout mixes writeString and writeValue. The read side must
 * therefore use the matching call for each field, in the same order. equals and hashCode cover all
 * five fields.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.StaticStickerInfoBuilder;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationOverlayStaticStickerInfo implements Parcelable {

    /**
     * Android finds this field by name when it unparcels a sticker. newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<InspirationOverlayStaticStickerInfo> CREATOR = new Parcelable.Creator<InspirationOverlayStaticStickerInfo>() {
        @Override
        public InspirationOverlayStaticStickerInfo createFromParcel(Parcel parcel) {
            return new InspirationOverlayStaticStickerInfo(parcel);
        }

        @Override
        public InspirationOverlayStaticStickerInfo[] newArray(int size) {
            return new InspirationOverlayStaticStickerInfo[size];
        }
    };

    public final String hashtag;
    public final InspirationOverlayPosition overlayPosition;
    public final String stickerAssetImageId;
    public final String stickerName;
    public final String stickerUrl;

    /**
     * Jackson maps each snake_case key to its argument. An absent key becomes null, and nothing
     * here checks a value.
     */
    @JsonCreator
    public InspirationOverlayStaticStickerInfo(@JsonProperty("hashtag") String hashtag,
            @JsonProperty("overlay_position") InspirationOverlayPosition overlayPosition,
            @JsonProperty("sticker_asset_image_id") String stickerAssetImageId,
            @JsonProperty("sticker_name") String stickerName,
            @JsonProperty("sticker_url") String stickerUrl) {
        this.hashtag = hashtag;
        this.overlayPosition = overlayPosition;
        this.stickerAssetImageId = stickerAssetImageId;
        this.stickerName = stickerName;
        this.stickerUrl = stickerUrl;
    }

    /**
     * Copies the five builder fields one for one under the same names. Later changes to the
     * builder do not reach this object.
     */
    public InspirationOverlayStaticStickerInfo(StaticStickerInfoBuilder builder) {
        this.hashtag = builder.hashtag;
        this.overlayPosition = builder.overlayPosition;
        this.stickerAssetImageId = builder.stickerAssetImageId;
        this.stickerName = builder.stickerName;
        this.stickerUrl = builder.stickerUrl;
    }

    /**
     * The position sits second, between two strings, so it has to be read there with readValue.
     * Any other call or position would shift every later field.
     */
    public InspirationOverlayStaticStickerInfo(Parcel parcel) {
        this.hashtag = parcel.readString();
        // The class's loader lets readValue resolve the position's Parcelable class.
        this.overlayPosition = (InspirationOverlayPosition) parcel.readValue(InspirationOverlayStaticStickerInfo.class.getClassLoader());
        this.stickerAssetImageId = parcel.readString();
        this.stickerName = parcel.readString();
        this.stickerUrl = parcel.readString();
    }

    public final InspirationOverlayPosition getOverlayPosition() {
        return this.overlayPosition;
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationOverlayStaticStickerInfo)) {
            return false;
        }
        InspirationOverlayStaticStickerInfo other = (InspirationOverlayStaticStickerInfo) obj;
        // Compares the five fields in the same order that hashCode folds them, and stops at the
        // first mismatch.
        return ArgumentChecks.equal(this.hashtag, other.hashtag)
                && ArgumentChecks.equal(this.overlayPosition, other.overlayPosition)
                && ArgumentChecks.equal(this.stickerAssetImageId, other.stickerAssetImageId)
                && ArgumentChecks.equal(this.stickerName, other.stickerName)
                && ArgumentChecks.equal(this.stickerUrl, other.stickerUrl);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in the five fields in the same order as equals, so equal stickers
        // hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.hashtag);
        hash = ArgumentChecks.hash(hash, this.overlayPosition);
        hash = ArgumentChecks.hash(hash, this.stickerAssetImageId);
        hash = ArgumentChecks.hash(hash, this.stickerName);
        hash = ArgumentChecks.hash(hash, this.stickerUrl);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Wire order: hashtag, position, asset image id, name, url. Strings may be null. Any
        // change here must be matched in the Parcel constructor.
        parcel.writeString(this.hashtag);
        parcel.writeValue(this.overlayPosition);
        parcel.writeString(this.stickerAssetImageId);
        parcel.writeString(this.stickerName);
        parcel.writeString(this.stickerUrl);
    }
}
