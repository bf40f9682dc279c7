/*
 * Carries a contributor change request through a Parcel: the id list, the album id and the mode,
 * in that order in both writeToParcel and the Parcel constructor.
 */
package com.facebook.photos.data.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PhotoDataAndEditGalleryParcelCreator;
import com.google.common.collect.ImmutableList;

/** A request to change who may add to a shared album: the people, the album and the kind of change. */
public final class ModifyAlbumContributorParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoDataAndEditGalleryParcelCreator(1);
    public final ImmutableList contributorIds;
    public final String albumId;
    public final Integer mode;

    public ModifyAlbumContributorParams(ImmutableList contributorIds, String albumId, Integer mode) {
        this.contributorIds = contributorIds;
        this.albumId = albumId;
        this.mode = mode;
    }

    public ModifyAlbumContributorParams(Parcel parcel) {
        // The list comes back as a plain ArrayList and is copied into an ImmutableList, which
        // rejects null elements, so no contributor id may be null.
        this.contributorIds = ImmutableList.copyOf(parcel.readArrayList(ModifyAlbumContributorParams.class.getClassLoader()));
        this.albumId = parcel.readString();
        this.mode = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.contributorIds);
        parcel.writeString(this.albumId);
        // writeValue tags the value's type, so a null mode survives the trip and reads back as
        // null.
        parcel.writeValue(this.mode);
    }
}
