/*
 * Pairs a gallery's launch parameters with its optional loaded data and moves both through a
 * Parcel, launch parameters first.
 */
package com.facebook.photos.mediagallery.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.photos.mediagallery.util.MediaGalleryDataCore;
import com.facebook.redex.MediaFetcherAndPandoraParcelCreator;

/**
 * What a media gallery fragment opens with: the launch parameters and, when it is restored, the
 * data it had loaded (null on a first open).
 */
public final class MediaGalleryFragmentParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaFetcherAndPandoraParcelCreator(5);
    public final MediaGalleryLauncherParams launcherParams;
    public final MediaGalleryDataCore dataCore;

    public MediaGalleryFragmentParams(MediaGalleryLauncherParams launcherParams, MediaGalleryDataCore dataCore) {
        this.launcherParams = launcherParams;
        this.dataCore = dataCore;
    }

    public MediaGalleryFragmentParams(Parcel parcel) {
        // Each part is read with its own class's loader so its creator resolves; the casts assume
        // writeToParcel put exactly these types in this order.
        this.launcherParams = (MediaGalleryLauncherParams) parcel.readParcelable(MediaGalleryLauncherParams.class.getClassLoader());
        // A null data core is written as a null marker and reads back as null, so a fresh open and
        // a restore can share this constructor.
        this.dataCore = (MediaGalleryDataCore) parcel.readParcelable(MediaGalleryDataCore.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.launcherParams, flags);
        dest.writeParcelable(this.dataCore, flags);
    }
}
