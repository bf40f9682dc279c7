/*
 * Immutable Parcelable pair of a cover photo URI and its fbid, built directly or read back from a
 * Parcel.
 */
package com.facebook.groups.create.coverphoto;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

public final class SetAsCoverPhotoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(6);
    public final String coverPhotoFbid;
    public final String coverPhotoUri;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The URI is written before the fbid, matching the read order in the Parcel constructor,
        // so the two must stay in step.
        out.writeString(this.coverPhotoUri);
        out.writeString(this.coverPhotoFbid);
    }

    public SetAsCoverPhotoParams(Parcel parcel) {
        this.coverPhotoUri = parcel.readString();
        this.coverPhotoFbid = parcel.readString();
    }

    /**
     * Either argument may be null, since Parcel strings carry nulls through.
     */
    public SetAsCoverPhotoParams(String coverPhotoUri, String coverPhotoFbid) {
        this.coverPhotoUri = coverPhotoUri;
        this.coverPhotoFbid = coverPhotoFbid;
    }
}
