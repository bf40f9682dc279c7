package com.facebook.photos.tagging.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotoUploadParcelCreator;

public final class TagStoreCopy implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoUploadParcelCreator(4);

    // Parcel form carries no fields: no file here gives its fields.
    public TagStoreCopy(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
