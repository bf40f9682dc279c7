/*
 * Carries one album id across a Parcel: writeToParcel writes the single string and the Parcel
 * constructor reads it back, with PhotosBaseParcelCreator(0) as the creator.
 */
package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotosBaseParcelCreator;

/** What fetching one album asks for: the album's id. */
public final class FetchSingleAlbumParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotosBaseParcelCreator(0);
    public final String albumId;

    public FetchSingleAlbumParams(String albumId) {
        this.albumId = albumId;
    }

    /**
     * Reads the one string writeToParcel wrote; an id written as null comes back null.
     */
    public FetchSingleAlbumParams(Parcel parcel) {
        this.albumId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.albumId);
    }
}
