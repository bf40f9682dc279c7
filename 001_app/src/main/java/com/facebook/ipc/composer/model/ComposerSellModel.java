/*
 * Records two composer sale flags, whether selling is active and whether the post was converted to
 * commerce. Jackson fills them from JSON, or the Parcel constructor reads them from a Parcel.
 * Instances compare by value.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerSellModel implements Parcelable {

    public static final Parcelable.Creator<ComposerSellModel> CREATOR = new Parcelable.Creator<ComposerSellModel>() {
        @Override
        public ComposerSellModel createFromParcel(Parcel parcel) {
            return new ComposerSellModel(parcel);
        }

        @Override
        public ComposerSellModel[] newArray(int size) {
            return new ComposerSellModel[size];
        }
    };

    public final boolean isActive;
    public final boolean isConvertedToCommerce;

    @JsonCreator
    public ComposerSellModel(@JsonProperty("is_active") boolean isActive,
            @JsonProperty("is_converted_to_commerce") boolean isConvertedToCommerce) {
        this.isActive = isActive;
        this.isConvertedToCommerce = isConvertedToCommerce;
    }

    public ComposerSellModel(Parcel parcel) {
        // Each flag was written as 1 or 0, and reading compares with 1; the read order has to
        // match writeToParcel.
        this.isActive = parcel.readInt() == 1;
        this.isConvertedToCommerce = parcel.readInt() == 1;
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
        if (!(obj instanceof ComposerSellModel)) {
            return false;
        }
        ComposerSellModel other = (ComposerSellModel) obj;
        // Compares both flags directly; hashCode folds in the same two, so objects equal here hash
        // alike.
        return this.isActive == other.isActive
                && this.isConvertedToCommerce == other.isConvertedToCommerce;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Starts at 1 and folds isActive in first, then isConvertedToCommerce.
        hash = ArgumentChecks.hash(hash, this.isActive);
        hash = ArgumentChecks.hash(hash, this.isConvertedToCommerce);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Booleans go out as ints because Parcel is read back field by field in this exact order.
        parcel.writeInt(this.isActive ? 1 : 0);
        parcel.writeInt(this.isConvertedToCommerce ? 1 : 0);
    }
}
