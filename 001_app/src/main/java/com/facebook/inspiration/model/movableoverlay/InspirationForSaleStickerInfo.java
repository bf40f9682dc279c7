/*
 * Pairs a for-sale item id with the place where its sticker sits on the story, as an immutable
 * value. It is built from JSON or from a Parcel, and both constructors store the values as given
 * with no null checks. The Parcel carries the id first and the position second. equals and
 * hashCode cover both fields, so two stickers for the same item at different positions are not
 * equal.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationForSaleStickerInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationForSaleStickerInfo> CREATOR = new Parcelable.Creator<InspirationForSaleStickerInfo>() {
        @Override
        public InspirationForSaleStickerInfo createFromParcel(Parcel parcel) {
            return new InspirationForSaleStickerInfo(parcel);
        }

        @Override
        public InspirationForSaleStickerInfo[] newArray(int size) {
            return new InspirationForSaleStickerInfo[size];
        }
    };

    public final String forSaleItemId;
    public final InspirationOverlayPosition overlayPosition;

    @JsonCreator
    public InspirationForSaleStickerInfo(@JsonProperty("for_sale_item_id") String forSaleItemId,
            @JsonProperty("overlay_position") InspirationOverlayPosition overlayPosition) {
        this.forSaleItemId = forSaleItemId;
        this.overlayPosition = overlayPosition;
    }

    public InspirationForSaleStickerInfo(Parcel parcel) {
        this.forSaleItemId = parcel.readString();
        // readValue returns whatever object writeValue recorded, null included. The class loader
        // is what lets it find the position's class.
        this.overlayPosition = (InspirationOverlayPosition) parcel.readValue(InspirationForSaleStickerInfo.class.getClassLoader());
    }

    /**
     * Returns the same position object held in the field, so callers see exactly what was stored.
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
        if (!(obj instanceof InspirationForSaleStickerInfo)) {
            return false;
        }
        InspirationForSaleStickerInfo other = (InspirationForSaleStickerInfo) obj;
        return ArgumentChecks.equal(this.forSaleItemId, other.forSaleItemId)
                && ArgumentChecks.equal(this.overlayPosition, other.overlayPosition);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.forSaleItemId);
        hash = ArgumentChecks.hash(hash, this.overlayPosition);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.forSaleItemId);
        // The position goes through writeValue, which stores a type tag, so a null position also
        // survives the round trip.
        parcel.writeValue(this.overlayPosition);
    }
}
