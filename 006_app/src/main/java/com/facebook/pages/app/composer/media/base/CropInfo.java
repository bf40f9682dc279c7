/*
 * Holds a crop rectangle and sends it through a parcel as four floats. The rectangle is not copied
 * on the way in, so whoever built it still shares it.
 */
package com.facebook.pages.app.composer.media.base;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAppComposerParcelCreator;

/**
 * The part of a photo a preview is cut to, as fractions of its width and height.
 */
public final class CropInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppComposerParcelCreator(7);
    public final RectF cropRect;

    public CropInfo(RectF cropRect) {
        this.cropRect = cropRect;
    }

    public CropInfo(Parcel parcel) {
        // Java evaluates the arguments left to right, so the reads fill left, top, right and
        // bottom in the order writeToParcel wrote them; a right-half crop travels as 0.5, 0, 1, 1.
        this.cropRect = new RectF(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The rectangle must be set before parceling, since each of its four sides is read here.
        dest.writeFloat(this.cropRect.left);
        dest.writeFloat(this.cropRect.top);
        dest.writeFloat(this.cropRect.right);
        dest.writeFloat(this.cropRect.bottom);
    }
}
