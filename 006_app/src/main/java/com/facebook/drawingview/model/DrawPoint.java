package com.facebook.drawingview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.DirectInstallParcelableCreator;

/** A point of a drawn stroke, with the brush colour and width it was drawn with. */
public final class DrawPoint implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DirectInstallParcelableCreator(9);

    public final int mColour;
    public final float mStrokeWidth;

    public DrawPoint(Parcel parcel) {
        this.mColour = parcel.readInt();
        this.mStrokeWidth = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mColour);
        dest.writeFloat(this.mStrokeWidth);
    }
}
