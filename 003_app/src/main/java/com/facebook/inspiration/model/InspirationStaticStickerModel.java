/*
 * Holds a sticker's id and its list of assets, built either by Jackson from JSON or from a Parcel.
 * writeToParcel writes the id and then the list, in the order the Parcel constructor reads them
 * back. equals and hashCode both cover the same two fields.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

/** A plain sticker of the sticker tray: its id and the images it is drawn from. */
public final class InspirationStaticStickerModel implements Parcelable {

    public static final Parcelable.Creator<InspirationStaticStickerModel> CREATOR = new Parcelable.Creator<InspirationStaticStickerModel>() {
        @Override
        public InspirationStaticStickerModel createFromParcel(Parcel parcel) {
            return new InspirationStaticStickerModel(parcel);
        }

        @Override
        public InspirationStaticStickerModel[] newArray(int size) {
            return new InspirationStaticStickerModel[size];
        }
    };

    public final String id;
    public final ImmutableList stickerAssets;

    @JsonCreator
    public InspirationStaticStickerModel(@JsonProperty("id") String id,
            @JsonProperty("sticker_assets") List stickerAssets) {
        this.id = id;
        // A missing sticker_assets becomes an empty list, so writeToParcel never writes a null
        // list. copyOf takes a copy, so later changes to the caller's list don't show here, and it
        // throws if any element is null.
        this.stickerAssets = stickerAssets == null ? ImmutableList.of() : ImmutableList.copyOf(stickerAssets);
    }

    public InspirationStaticStickerModel(Parcel parcel) {
        this.id = parcel.readString();
        // Reads back the list written after the id. Each element must be of a type the Parcel can
        // write and read, and this class's loader is used to find Parcelable element classes.
        this.stickerAssets = ImmutableList.copyOf(parcel.readArrayList(InspirationStaticStickerModel.class.getClassLoader()));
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
        if (!(obj instanceof InspirationStaticStickerModel)) {
            return false;
        }
        InspirationStaticStickerModel other = (InspirationStaticStickerModel) obj;
        return ArgumentChecks.equal(this.id, other.id) && ArgumentChecks.equal(this.stickerAssets, other.stickerAssets);
    }

    @Override
    public final int hashCode() {
        // Folds id and then stickerAssets into a seed of 1, covering the same fields equals
        // compares.
        return ArgumentChecks.hash(ArgumentChecks.hash(1, this.id), this.stickerAssets);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeList(this.stickerAssets);
    }
}
