package com.facebook.spherical.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape108S0000000_108;

/** What casting a 360 photo to a headset needs: the photo's id and where its full image is. */
public final class PhotoVRCastParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape108S0000000_108(8);
    public final String photoId;
    public final String uri;

    public PhotoVRCastParams(String photoId, String uri) {
        this.photoId = photoId;
        this.uri = uri;
    }

    /** Reads in the order writeToParcel writes: photoId, uri. */
    public PhotoVRCastParams(Parcel parcel) {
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
