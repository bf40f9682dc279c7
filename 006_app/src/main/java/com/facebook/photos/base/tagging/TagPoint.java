package com.facebook.photos.base.tagging;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotosBaseParcelCreator;

/** A tag target tapped on the photo: a single point, in coordinates relative to the photo (0..1). */
public final class TagPoint implements TagTarget, Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotosBaseParcelCreator(9);
    public final PointF point;

    public TagPoint(PointF point) {
        this.point = point;
    }

    public TagPoint(Parcel parcel) {
        this.point = new PointF(parcel.readFloat(), parcel.readFloat());
    }

    /** A point covers no area: its rect is empty, at the point. */
    @Override
    public final RectF getRect() {
        return new RectF(this.point.x, this.point.y, this.point.x, this.point.y);
    }

    @Override
    public final PointF getPosition() {
        return new PointF(this.point.x, this.point.y);
    }

    @Override
    public final PointF getVerticalTranslation() {
        return new PointF(this.point.x, this.point.y);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.point.x);
        dest.writeFloat(this.point.y);
    }
}
