/*
 * Pairs the edit data with the string of the photo it was made on and moves both through a Parcel,
 * edit data first; writeToParcel and the Parcel constructor must keep that order.
 */
package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the upload of an edited photo carries: the edits made and the photo they were made on.
 */
public final class CreativeEditingUploadParams implements Parcelable {
    public static final Parcelable.Creator<CreativeEditingUploadParams> CREATOR = new Parcelable.Creator<CreativeEditingUploadParams>() {
        @Override
        public CreativeEditingUploadParams createFromParcel(Parcel parcel) {
            return new CreativeEditingUploadParams(parcel);
        }

        @Override
        public CreativeEditingUploadParams[] newArray(int size) {
            return new CreativeEditingUploadParams[size];
        }
    };

    public final CreativeEditingData creativeEditingData;
    /**
     * Kept as a string, not a Uri, and written and read as is.
     */
    public final String originalUri;

    public CreativeEditingUploadParams(CreativeEditingData creativeEditingData, String originalUri) {
        this.creativeEditingData = creativeEditingData;
        this.originalUri = originalUri;
    }

    public CreativeEditingUploadParams(Parcel parcel) {
        // readParcelable finds the creator from the class name written with the value, loaded
        // through CreativeEditingData's loader; a null written here reads back as null.
        this.creativeEditingData = parcel.readParcelable(CreativeEditingData.class.getClassLoader());
        this.originalUri = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.creativeEditingData, flags);
        dest.writeString(this.originalUri);
    }
}
