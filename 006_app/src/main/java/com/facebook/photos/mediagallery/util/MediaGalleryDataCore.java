package com.facebook.photos.mediagallery.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaFetcherAndPandoraParcelCreator;

import java.util.ArrayList;

/**
 * What a media gallery keeps across a restart: the ids of the media it has loaded, in order, and
 * the position of the one in view.
 */
public final class MediaGalleryDataCore implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaFetcherAndPandoraParcelCreator(6);
    public final ArrayList<String> mediaIds;
    public final int currentIndex;

    public MediaGalleryDataCore(ArrayList<String> mediaIds, int currentIndex) {
        this.mediaIds = mediaIds;
        this.currentIndex = currentIndex;
    }

    public MediaGalleryDataCore(Parcel parcel) {
        this.mediaIds = parcel.createStringArrayList();
        this.currentIndex = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.mediaIds);
        dest.writeInt(this.currentIndex);
    }
}
