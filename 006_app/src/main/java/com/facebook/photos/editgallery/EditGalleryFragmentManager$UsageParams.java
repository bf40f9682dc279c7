package com.facebook.photos.editgallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotoDataAndEditGalleryParcelCreator;

/**
 * What the photo editor reports about how it was used. No screen reads its fields yet, so the parcel carries none.
 */
public final class EditGalleryFragmentManager$UsageParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoDataAndEditGalleryParcelCreator(7);

    public EditGalleryFragmentManager$UsageParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
