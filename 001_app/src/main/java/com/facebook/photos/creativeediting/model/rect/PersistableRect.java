/*
 * Keeps four float edges as an immutable value, built through PersistableRectBuilder and passed
 * between components as a Parcel. All three static factories return a fresh builder via A00, and
 * the constructor copies the builder's edges, so later changes to that builder do not reach a
 * built rect. The Parcel order left, top, right, bottom is shared by writeToParcel and the Parcel
 * constructor and must stay the same in both.
 */
package com.facebook.photos.creativeediting.model.rect;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PersistableRectBuilder;

/**
 * A rectangle kept with a model: its left, top, right and bottom edges, in the model's units.
 */
public final class PersistableRect implements Parcelable {
    public static final Parcelable.Creator<PersistableRect> CREATOR = new Parcelable.Creator<PersistableRect>() {
        @Override
        public PersistableRect createFromParcel(Parcel parcel) {
            return new PersistableRect(parcel);
        }

        @Override
        public PersistableRect[] newArray(int size) {
            return new PersistableRect[size];
        }
    };

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Edges are copied as given; nothing checks that left is below right or that top is below
     * bottom.
     */
    public PersistableRect(PersistableRectBuilder builder) {
        this.left = builder.left;
        this.top = builder.top;
        this.right = builder.right;
        this.bottom = builder.bottom;
    }

    public PersistableRect(Parcel parcel) {
        this.left = parcel.readFloat();
        this.top = parcel.readFloat();
        this.right = parcel.readFloat();
        this.bottom = parcel.readFloat();
    }

    public static PersistableRectBuilder A00() {
        return new PersistableRectBuilder();
    }

    /**
     * builder and newBuilder both do the same as A00, and each call gives a new builder.
     */
    public static PersistableRectBuilder builder() {
        return A00();
    }

    public static PersistableRectBuilder newBuilder() {
        return A00();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.left);
        parcel.writeFloat(this.top);
        parcel.writeFloat(this.right);
        parcel.writeFloat(this.bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PersistableRect)) {
            return false;
        }
        PersistableRect that = (PersistableRect) other;
        // Two rects are equal when all four edges match; hashCode covers the same four edges.
        return this.left == that.left && this.top == that.top && this.right == that.right && this.bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {this.left, this.top, this.right, this.bottom});
    }
}
