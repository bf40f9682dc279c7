/*
 * Passes a picked profile across components as a Parcelable whose five fields are written and read
 * back in one fixed order: id, display name, image url, type, first name.
 */
package com.facebook.ipc.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A person, page or group as a picker hands it on: id, name, picture, kind and short name. */
public class FacebookProfile implements Parcelable {
    public static final Parcelable.Creator<FacebookProfile> CREATOR = new Parcelable.Creator<FacebookProfile>() {
        @Override
        public FacebookProfile createFromParcel(Parcel parcel) {
            return new FacebookProfile(parcel);
        }

        @Override
        public FacebookProfile[] newArray(int size) {
            return new FacebookProfile[size];
        }
    };
    public final long mId;
    public final String mDisplayName;
    public final String mImageUrl;
    public final int mType;
    public final String firstName;

    public FacebookProfile(long id, String displayName, String imageUrl, int type, String firstName) {
        this.mId = id;
        this.mDisplayName = displayName;
        this.mImageUrl = imageUrl;
        this.mType = type;
        this.firstName = firstName;
    }

    /**
     * Must read in exactly writeToParcel's order. Reordering one side without the other shifts
     * every later field, so a string would be read where the int type was written.
     */
    public FacebookProfile(Parcel parcel) {
        this.mId = parcel.readLong();
        this.mDisplayName = parcel.readString();
        this.mImageUrl = parcel.readString();
        this.mType = parcel.readInt();
        this.firstName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.mId);
        parcel.writeString(this.mDisplayName);
        parcel.writeString(this.mImageUrl);
        parcel.writeInt(this.mType);
        parcel.writeString(this.firstName);
    }
}
