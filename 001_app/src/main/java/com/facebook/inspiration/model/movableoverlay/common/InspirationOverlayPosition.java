/*
 * Stores an overlay's size, rotation and position as five floats that can come from JSON, from a
 * builder or from a Parcel. All three constructors set every field. The Parcel form writes and
 * reads the floats in height, rotation, width, x, y order. equals compares the five floats
 * directly, and hashCode folds in the same five in that order.
 */
package com.facebook.inspiration.model.movableoverlay.common;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationOverlayPositionBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationOverlayPosition implements Parcelable {

    public static final Parcelable.Creator<InspirationOverlayPosition> CREATOR = new Parcelable.Creator<InspirationOverlayPosition>() {
        @Override
        public InspirationOverlayPosition createFromParcel(Parcel parcel) {
            return new InspirationOverlayPosition(parcel);
        }

        @Override
        public InspirationOverlayPosition[] newArray(int size) {
            return new InspirationOverlayPosition[size];
        }
    };

    public final float height;
    public final float rotation;
    public final float width;
    public final float x;
    public final float y;

    /**
     * Jackson maps the keys height, rotation, width, x and y one to one onto the fields.
     */
    @JsonCreator
    public InspirationOverlayPosition(@JsonProperty("height") float height,
            @JsonProperty("rotation") float rotation,
            @JsonProperty("width") float width,
            @JsonProperty("x") float x,
            @JsonProperty("y") float y) {
        this.height = height;
        this.rotation = rotation;
        this.width = width;
        this.x = x;
        this.y = y;
    }

    /**
     * The builder's names differ from the fields: heightScale becomes height, scale becomes
     * rotation, width stays width, xOffset becomes x and yOffset becomes y.
     */
    public InspirationOverlayPosition(InspirationOverlayPositionBuilder builder) {
        this.height = builder.heightScale;
        this.rotation = builder.scale;
        this.width = builder.width;
        this.x = builder.xOffset;
        this.y = builder.yOffset;
    }

    /**
     * The read order must match writeToParcel; since all five values are floats, a swap would not
     * fail but would silently exchange values, for example width and x.
     */
    public InspirationOverlayPosition(Parcel parcel) {
        this.height = parcel.readFloat();
        this.rotation = parcel.readFloat();
        this.width = parcel.readFloat();
        this.x = parcel.readFloat();
        this.y = parcel.readFloat();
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
        if (!(obj instanceof InspirationOverlayPosition)) {
            return false;
        }
        InspirationOverlayPosition other = (InspirationOverlayPosition) obj;
        // Uses float ==, so 0.0f and -0.0f compare equal, and a NaN field matches nothing, leaving
        // only the identity check above to make such an object equal.
        return this.height == other.height
                && this.rotation == other.rotation
                && this.width == other.width
                && this.x == other.x
                && this.y == other.y;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.height);
        hash = ArgumentChecks.hash(hash, this.rotation);
        hash = ArgumentChecks.hash(hash, this.width);
        hash = ArgumentChecks.hash(hash, this.x);
        hash = ArgumentChecks.hash(hash, this.y);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.height);
        parcel.writeFloat(this.rotation);
        parcel.writeFloat(this.width);
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
    }
}
