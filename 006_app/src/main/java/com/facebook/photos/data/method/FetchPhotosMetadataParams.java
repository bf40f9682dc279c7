package com.facebook.photos.data.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CreativeEditingAndAlbumParcelCreator;

/**
 * A request for photos' details. No screen reads its fields yet, so the parcel carries none.
 */
public final class FetchPhotosMetadataParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CreativeEditingAndAlbumParcelCreator(9);

    public FetchPhotosMetadataParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
