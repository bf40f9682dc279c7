package com.facebook.photos.base.tagging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotosBaseParcelCreator;

/** A face box known only by its id, standing in for the box until the photo's face boxes are loaded. */
public final class FaceBoxStub implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotosBaseParcelCreator(7);
    public final String id;

    public FaceBoxStub(String id) {
        this.id = id;
    }

    public FaceBoxStub(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }
}
