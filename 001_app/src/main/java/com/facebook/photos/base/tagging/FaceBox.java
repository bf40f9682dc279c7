package com.facebook.photos.base.tagging;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A face detected on a photo: its box relative to the photo (0..1) and whether someone has been
 * tagged on it.
 */
public final class FaceBox implements TagTarget, Parcelable {

    public static final Parcelable.Creator<FaceBox> CREATOR = new Parcelable.Creator<FaceBox>() {
        @Override
        public FaceBox createFromParcel(Parcel parcel) {
            return new FaceBox(parcel);
        }

        @Override
        public FaceBox[] newArray(int size) {
            return new FaceBox[size];
        }
    };

    public final String id;
    private final RectF rect;
    // Who the face may be, as offered by face recognition.
    public final List suggestions;
    // Set once a person is tagged on this face.
    public boolean A09;

    public FaceBox(RectF rect, String id, List suggestions, boolean tagged) {
        this.rect = rect;
        this.id = id;
        this.suggestions = suggestions;
        this.A09 = tagged;
    }

    public FaceBox(Parcel parcel) {
        this.id = parcel.readString();
        this.rect = (RectF) parcel.readParcelable(RectF.class.getClassLoader());
        this.suggestions = parcel.readArrayList(FaceBox.class.getClassLoader());
        this.A09 = parcel.readInt() != 0;
    }

    public final String getId() {
        return this.id;
    }

    /** The box itself; callers may rescale it in place. */
    @Override
    public final RectF getRect() {
        return this.rect;
    }

    /** A copy of the box, safe to keep. */
    public final RectF getBoxRect() {
        return new RectF(this.rect);
    }

    @Override
    public final PointF getPosition() {
        return new PointF(this.rect.centerX(), this.rect.centerY());
    }

    @Override
    public final PointF getVerticalTranslation() {
        return new PointF(this.rect.centerX(), this.rect.bottom);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.rect, flags);
        parcel.writeList(this.suggestions);
        parcel.writeInt(this.A09 ? 1 : 0);
    }
}
