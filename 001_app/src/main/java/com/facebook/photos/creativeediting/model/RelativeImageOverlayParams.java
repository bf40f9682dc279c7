/*
 * Holds the placement of one overlay image, its uri and five numbers, as an immutable value. It
 * can be made by Jackson from JSON, from a RelativeImageOverlayParamsBuilder or from a parcel. The
 * JSON property names match those DoodleParamsSerializer writes. The parcel keeps the fields in
 * the same order as those names: height, image uri, left, rotation, top, width.
 */
package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.RelativeImageOverlayParamsBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class RelativeImageOverlayParams implements Parcelable {

    /**
     * Rebuilds an instance through the parcel constructor, reading back what writeToParcel wrote.
     */
    public static final Parcelable.Creator<RelativeImageOverlayParams> CREATOR = new Parcelable.Creator<RelativeImageOverlayParams>() {
        @Override
        public RelativeImageOverlayParams createFromParcel(Parcel parcel) {
            return new RelativeImageOverlayParams(parcel);
        }

        @Override
        public RelativeImageOverlayParams[] newArray(int size) {
            return new RelativeImageOverlayParams[size];
        }
    };

    public final float height;
    public final String imageUri;
    public final float left;
    public final float rotation;
    public final float top;
    public final float width;

    /**
     * Lets Jackson build an instance straight from a JSON object, taking each argument from the
     * property named in its annotation, so image_uri feeds imageUri.
     */
    @JsonCreator
    public RelativeImageOverlayParams(@JsonProperty("height") float height,
            @JsonProperty("image_uri") String imageUri,
            @JsonProperty("left") float left,
            @JsonProperty("rotation") float rotation,
            @JsonProperty("top") float top,
            @JsonProperty("width") float width) {
        this.height = height;
        this.imageUri = imageUri;
        this.left = left;
        this.rotation = rotation;
        this.top = top;
        this.width = width;
    }

    /**
     * Copies the builder's six values unchanged, with no range check.
     */
    public RelativeImageOverlayParams(RelativeImageOverlayParamsBuilder builder) {
        this.height = builder.height;
        this.imageUri = builder.imageUri;
        this.left = builder.left;
        this.rotation = builder.rotation;
        this.top = builder.top;
        this.width = builder.width;
    }

    /**
     * Reads in writeToParcel's order; changing the order in one place and not the other shifts
     * every later value.
     */
    public RelativeImageOverlayParams(Parcel parcel) {
        this.height = parcel.readFloat();
        this.imageUri = parcel.readString();
        this.left = parcel.readFloat();
        this.rotation = parcel.readFloat();
        this.top = parcel.readFloat();
        this.width = parcel.readFloat();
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
        if (!(obj instanceof RelativeImageOverlayParams)) {
            return false;
        }
        RelativeImageOverlayParams other = (RelativeImageOverlayParams) obj;
        // Floats compare with ==, so 0.0 equals -0.0. A NaN field makes two different instances
        // unequal even when every field matches; only the identity check above makes one equal to
        // itself.
        return this.height == other.height
                && ArgumentChecks.equal(this.imageUri, other.imageUri)
                && this.left == other.left
                && this.rotation == other.rotation
                && this.top == other.top
                && this.width == other.width;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields, starting from 1, in the order equals checks them.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.height);
        hash = ArgumentChecks.hash(hash, this.imageUri);
        hash = ArgumentChecks.hash(hash, this.left);
        hash = ArgumentChecks.hash(hash, this.rotation);
        hash = ArgumentChecks.hash(hash, this.top);
        hash = ArgumentChecks.hash(hash, this.width);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes height first, then the uri, then left, rotation, top and width, matching the
        // reads in the parcel constructor.
        parcel.writeFloat(this.height);
        parcel.writeString(this.imageUri);
        parcel.writeFloat(this.left);
        parcel.writeFloat(this.rotation);
        parcel.writeFloat(this.top);
        parcel.writeFloat(this.width);
    }
}
