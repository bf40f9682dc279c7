/*
 * Pairs an overlay position with a sticker asset id as an immutable value built from JSON, from a
 * builder or from a parcel. CREATOR hands each parcel to the parcel constructor, which reads the
 * two fields in the order writeToParcel writes them.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.ReactionInfoBuilder;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationReactionInfo implements Parcelable {

    /**
     * Android finds this field by name when it turns a parcel back into an instance.
     */
    public static final Parcelable.Creator<InspirationReactionInfo> CREATOR = new Parcelable.Creator<InspirationReactionInfo>() {
        @Override
        public InspirationReactionInfo createFromParcel(Parcel parcel) {
            return new InspirationReactionInfo(parcel);
        }

        @Override
        public InspirationReactionInfo[] newArray(int size) {
            return new InspirationReactionInfo[size];
        }
    };

    public final InspirationOverlayPosition overlayPosition;
    public final String stickerAssetId;

    /**
     * Jackson fills both fields from the overlay_position and sticker_asset_id keys.
     */
    @JsonCreator
    public InspirationReactionInfo(@JsonProperty("overlay_position") InspirationOverlayPosition overlayPosition,
            @JsonProperty("sticker_asset_id") String stickerAssetId) {
        this.overlayPosition = overlayPosition;
        this.stickerAssetId = stickerAssetId;
    }

    /**
     * Takes both fields from the builder without any checks.
     */
    public InspirationReactionInfo(ReactionInfoBuilder builder) {
        this.overlayPosition = builder.overlayPosition;
        this.stickerAssetId = builder.stickerAssetId;
    }

    public InspirationReactionInfo(Parcel parcel) {
        // readValue needs this class's loader to find the Parcelable class named in the parcel.
        // The position was stored with writeValue, which tags its type, so a null position comes
        // back as null.
        this.overlayPosition = (InspirationOverlayPosition) parcel.readValue(InspirationReactionInfo.class.getClassLoader());
        this.stickerAssetId = parcel.readString();
    }

    public final InspirationOverlayPosition getOverlayPosition() {
        return this.overlayPosition;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal when both the position and the asset id match under ArgumentChecks.equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationReactionInfo)) {
            return false;
        }
        InspirationReactionInfo other = (InspirationReactionInfo) obj;
        return ArgumentChecks.equal(this.overlayPosition, other.overlayPosition)
                && ArgumentChecks.equal(this.stickerAssetId, other.stickerAssetId);
    }

    /**
     * Starts at 1 and folds in the position and then the asset id, the same two fields that equals
     * compares.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.overlayPosition);
        hash = ArgumentChecks.hash(hash, this.stickerAssetId);
        return hash;
    }

    /**
     * Writes the position first and then the asset id, the order the parcel constructor reads them
     * in.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.overlayPosition);
        parcel.writeString(this.stickerAssetId);
    }
}
