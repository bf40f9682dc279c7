/*
 * Holds the four float limits of a panorama's viewable region in an immutable Parcelable. An
 * instance is built either from a PanoBoundsBuilder or read back from a Parcel. The builder's
 * values are copied as they are, with no check of their range or of their order against each
 * other.
 */
package com.facebook.spherical.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PanoBoundsBuilder;

/**
 * The part of a panorama that may be looked at: yaw from left to right and pitch from top down to
 * bottom, in degrees.
 */
public final class PanoBounds implements Parcelable {
    public static final Parcelable.Creator<PanoBounds> CREATOR = new Parcelable.Creator<PanoBounds>() {
        @Override
        public PanoBounds createFromParcel(Parcel parcel) {
            return new PanoBounds(parcel);
        }

        @Override
        public PanoBounds[] newArray(int size) {
            return new PanoBounds[size];
        }
    };
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public PanoBounds(PanoBoundsBuilder builder) {
        this.left = builder.left;
        this.right = builder.right;
        this.top = builder.top;
        this.bottom = builder.bottom;
    }

    /**
     * Reads in writeToParcel's order: left, right, top, bottom. All four are floats, so if either
     * order changed, bounds would be swapped silently instead of raising an error.
     */
    public PanoBounds(Parcel parcel) {
        this.left = parcel.readFloat();
        this.right = parcel.readFloat();
        this.top = parcel.readFloat();
        this.bottom = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.left);
        parcel.writeFloat(this.right);
        parcel.writeFloat(this.top);
        parcel.writeFloat(this.bottom);
    }
}
