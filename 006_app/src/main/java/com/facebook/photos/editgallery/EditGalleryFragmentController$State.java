package com.facebook.photos.editgallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotoDataAndEditGalleryParcelCreator;

/**
 * The photo editor's state across a restart. No screen reads its fields yet, so the parcel carries none.
 */
public final class EditGalleryFragmentController$State implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoDataAndEditGalleryParcelCreator(6);

    public EditGalleryFragmentController$State(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
