package com.facebook.api.growth.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelableCreator;

/**
 * The upload of a new profile photo: whose profile, the local file, the flow that set it and
 * where the photo came from ("camera_roll" or "camera").
 */
public final class SetProfilePhotoParams implements Parcelable {
    public final long userId;
    public final String imagePath;
    public final String source;
    public final String photoSource;

    public SetProfilePhotoParams(long userId, String imagePath, String source, String photoSource) {
        this.userId = userId;
        this.imagePath = imagePath;
        this.source = source;
        this.photoSource = photoSource;
    }

    public SetProfilePhotoParams(Parcel parcel) {
        this.userId = parcel.readLong();
        this.imagePath = parcel.readString();
        this.source = parcel.readString();
        this.photoSource = parcel.readString();
    }

    public static final Parcelable.Creator CREATOR = new FeedApiParcelableCreator(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.imagePath);
        dest.writeString(this.source);
        dest.writeString(this.photoSource);
    }
}
