package com.facebook.socialgood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape108S0000000_108;

/** A fundraiser's cover photo: the photo's id and where its image is. */
public final class FundraiserCoverPhotoModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape108S0000000_108(3);
    public final String photoId;
    public final String uri;

    public FundraiserCoverPhotoModel(String photoId, String uri) {
        this.photoId = photoId;
        this.uri = uri;
    }

    /** Reads in the order writeToParcel writes: photoId, uri. */
    public FundraiserCoverPhotoModel(Parcel parcel) {
        this.photoId = parcel.readString();
        this.uri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoId);
        dest.writeString(this.uri);
    }
}
