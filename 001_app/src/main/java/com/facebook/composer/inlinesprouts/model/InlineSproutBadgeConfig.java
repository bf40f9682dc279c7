/*
 * Describes the badge on an inline sprout, with its item type, label, promotion id and placement,
 * read from JSON by Jackson or rebuilt from a Parcel. Both constructors set the same four fields.
 * writeToParcel writes them in the order the Parcel constructor reads them, so the two must be
 * changed together. equals and hashCode both use all four fields through ArgumentChecks.
 */
package com.facebook.composer.inlinesprouts.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InlineSproutBadgeConfig implements Parcelable {

    public static final Parcelable.Creator<InlineSproutBadgeConfig> CREATOR = new Parcelable.Creator<InlineSproutBadgeConfig>() {
        @Override
        public InlineSproutBadgeConfig createFromParcel(Parcel parcel) {
            return new InlineSproutBadgeConfig(parcel);
        }

        @Override
        public InlineSproutBadgeConfig[] newArray(int size) {
            return new InlineSproutBadgeConfig[size];
        }
    };

    public final String itemType;
    public final String label;
    public final int promotionId;
    public final String promotionPlacement;

    /**
     * Jackson calls this constructor and maps the snake_case JSON keys onto the four fields.
     */
    @JsonCreator
    public InlineSproutBadgeConfig(@JsonProperty("item_type") String itemType,
            @JsonProperty("label") String label,
            @JsonProperty("promotion_id") int promotionId,
            @JsonProperty("promotion_placement") String promotionPlacement) {
        this.itemType = itemType;
        this.label = label;
        this.promotionId = promotionId;
        this.promotionPlacement = promotionPlacement;
    }

    /**
     * Reads item type, label, promotion id, then placement, and this order must match
     * writeToParcel.
     */
    public InlineSproutBadgeConfig(Parcel parcel) {
        this.itemType = parcel.readString();
        this.label = parcel.readString();
        this.promotionId = parcel.readInt();
        this.promotionPlacement = parcel.readString();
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
        if (!(obj instanceof InlineSproutBadgeConfig)) {
            return false;
        }
        InlineSproutBadgeConfig other = (InlineSproutBadgeConfig) obj;
        // The strings go through ArgumentChecks.equal, while the int promotion id is compared with
        // ==.
        return ArgumentChecks.equal(this.itemType, other.itemType)
                && ArgumentChecks.equal(this.label, other.label)
                && this.promotionId == other.promotionId
                && ArgumentChecks.equal(this.promotionPlacement, other.promotionPlacement);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.itemType);
        hash = ArgumentChecks.hash(hash, this.label);
        hash = ArgumentChecks.hash(hash, this.promotionId);
        hash = ArgumentChecks.hash(hash, this.promotionPlacement);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.itemType);
        parcel.writeString(this.label);
        parcel.writeInt(this.promotionId);
        parcel.writeString(this.promotionPlacement);
    }
}
