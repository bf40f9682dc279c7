package com.facebook.photos.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotoDataAndEditGalleryParcelCreator;

/**
 * A photo shown before its details have loaded. No screen reads its fields yet, so the parcel carries none.
 */
public final class PhotoPlaceholder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoDataAndEditGalleryParcelCreator(3);

    public PhotoPlaceholder(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
