package com.facebook.photos.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotoDataAndEditGalleryParcelCreator;

/**
 * What the full-screen photo viewer is opened with. No screen reads its fields yet, so the parcel carries none.
 */
public final class PhotoAnimationDialogLaunchParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoDataAndEditGalleryParcelCreator(5);

    public PhotoAnimationDialogLaunchParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
