/*
 * Holds one stroke segment as seven floats and moves it through a Parcel. The Parcel constructor
 * and writeToParcel must list the fields in the same order: start, control, end, then width.
 */
package com.facebook.drawingview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

/**
 * One piece of a drawn stroke: a quadratic curve from a start point through a control point to an
 * end point, with the width the brush had there.
 */
public final class DrawQuad implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(0);

    public final float startX;
    public final float startY;
    public final float controlX;
    public final float controlY;
    public final float endX;
    public final float endY;
    public final float width;

    /**
     * There are no checks: any floats, including NaN, are stored exactly as given.
     */
    public DrawQuad(float startX, float startY, float controlX, float controlY, float endX, float endY, float width) {
        this.startX = startX;
        this.startY = startY;
        this.controlX = controlX;
        this.controlY = controlY;
        this.endX = endX;
        this.endY = endY;
        this.width = width;
    }

    public DrawQuad(Parcel parcel) {
        // Java evaluates arguments left to right, so the seven reads fill the parameters in the
        // order writeToParcel wrote them.
        this(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.startX);
        parcel.writeFloat(this.startY);
        parcel.writeFloat(this.controlX);
        parcel.writeFloat(this.controlY);
        parcel.writeFloat(this.endX);
        parcel.writeFloat(this.endY);
        parcel.writeFloat(this.width);
    }
}
