/*
 * Holds one sticker image as three strings: id, accessibility label and image URI. They are filled
 * either by Jackson from the matching snake_case JSON keys or from a Parcel. writeToParcel and the
 * Parcel constructor handle the fields in one fixed order (id, label, URI), and equals and
 * hashCode both use all three.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** One image of a sticker: its id, where the image is, and what it says to accessibility. */
public final class InspirationStickerAssetModel implements Parcelable {

    public static final Parcelable.Creator<InspirationStickerAssetModel> CREATOR = new Parcelable.Creator<InspirationStickerAssetModel>() {
        @Override
        public InspirationStickerAssetModel createFromParcel(Parcel parcel) {
            return new InspirationStickerAssetModel(parcel);
        }

        @Override
        public InspirationStickerAssetModel[] newArray(int size) {
            return new InspirationStickerAssetModel[size];
        }
    };

    public final String id;
    public final String stickerAccessibilityLabel;
    public final String stickerUri;

    /**
     * Jackson maps each annotated key onto its parameter, and a key missing from the JSON leaves
     * that field null.
     */
    @JsonCreator
    public InspirationStickerAssetModel(@JsonProperty("id") String id,
            @JsonProperty("sticker_accessibility_label") String stickerAccessibilityLabel,
            @JsonProperty("sticker_uri") String stickerUri) {
        this.id = id;
        this.stickerAccessibilityLabel = stickerAccessibilityLabel;
        this.stickerUri = stickerUri;
    }

    /**
     * Must read in the order writeToParcel writes. All three fields are strings, so a reordering
     * would not fail; it would silently swap values, for example putting the URI into the label.
     */
    public InspirationStickerAssetModel(Parcel parcel) {
        this.id = parcel.readString();
        this.stickerAccessibilityLabel = parcel.readString();
        this.stickerUri = parcel.readString();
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
        if (!(obj instanceof InspirationStickerAssetModel)) {
            return false;
        }
        InspirationStickerAssetModel other = (InspirationStickerAssetModel) obj;
        // Compares all three fields, so two assets with the same id but different URIs are not
        // equal.
        return ArgumentChecks.equal(this.id, other.id)
                && ArgumentChecks.equal(this.stickerAccessibilityLabel, other.stickerAccessibilityLabel)
                && ArgumentChecks.equal(this.stickerUri, other.stickerUri);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds each field through ArgumentChecks.hash in the order equals checks
        // them; a field added to equals must be added here too.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.id);
        hash = ArgumentChecks.hash(hash, this.stickerAccessibilityLabel);
        hash = ArgumentChecks.hash(hash, this.stickerUri);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.stickerAccessibilityLabel);
        parcel.writeString(this.stickerUri);
    }
}
