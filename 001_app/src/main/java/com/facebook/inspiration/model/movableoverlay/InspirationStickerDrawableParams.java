/*
 * Stores two float scales copied from a StickerInsets. It offers value equality, a hash built from
 * the floats' bits, and a parcel form of two floats, width first.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.StickerInsets;

/**
 * The size of one of a sticker's drawables, as fractions of the sticker's box: a posted sticker is
 * scaled by them to the drawable shown.
 */
public final class InspirationStickerDrawableParams implements Parcelable {
    public static final Parcelable.Creator<InspirationStickerDrawableParams> CREATOR = new Parcelable.Creator<InspirationStickerDrawableParams>() {
        @Override
        public InspirationStickerDrawableParams createFromParcel(Parcel parcel) {
            return new InspirationStickerDrawableParams(parcel);
        }

        @Override
        public InspirationStickerDrawableParams[] newArray(int size) {
            return new InspirationStickerDrawableParams[size];
        }
    };

    public final float widthScale;
    public final float heightScale;

    /**
     * The inset's width and height percentage fields become widthScale and heightScale unchanged;
     * no range is checked.
     */
    public InspirationStickerDrawableParams(StickerInsets insets) {
        this.widthScale = insets.widthPercentageInset;
        this.heightScale = insets.heightPercentageInset;
    }

    /**
     * Reads width and then height, the order writeToParcel writes them in.
     */
    public InspirationStickerDrawableParams(Parcel parcel) {
        this.widthScale = parcel.readFloat();
        this.heightScale = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares both scales with primitive float ==, so only exact matches count.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationStickerDrawableParams)) {
            return false;
        }
        InspirationStickerDrawableParams other = (InspirationStickerDrawableParams) obj;
        return this.widthScale == other.widthScale && this.heightScale == other.heightScale;
    }

    /**
     * Computes 31 times the width bits plus the height bits, with int overflow wrapping. For
     * example, widthScale 0.5 (bits 1056964608) and heightScale 1.0 (bits 1065353216) give
     * -528482304.
     */
    @Override
    public final int hashCode() {
        return 31 * Float.floatToIntBits(this.widthScale) + Float.floatToIntBits(this.heightScale);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.widthScale);
        parcel.writeFloat(this.heightScale);
    }
}
