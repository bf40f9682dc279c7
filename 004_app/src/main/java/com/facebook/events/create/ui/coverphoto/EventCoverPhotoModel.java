package com.facebook.events.create.ui.coverphoto;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape31S0000000_31;

/** The cover photo picked for the event being created: the photo's id and where its image is. */
public final class EventCoverPhotoModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape31S0000000_31(4);
    public final String photoId;
    public final String photoUri;

    public EventCoverPhotoModel(String photoId, String photoUri) {
        this.photoId = photoId;
        this.photoUri = photoUri;
    }

    /** Reads in the order writeToParcel writes: photoId, photoUri. */
    public EventCoverPhotoModel(Parcel parcel) {
        this.photoId = parcel.readString();
        this.photoUri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoId);
        dest.writeString(this.photoUri);
    }
}
