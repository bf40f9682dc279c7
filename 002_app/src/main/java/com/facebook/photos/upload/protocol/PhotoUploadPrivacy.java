/*
 * Wraps one privacy JSON string, compares by that string alone, and carries it through a Parcel as
 * a single string.
 */
package com.facebook.photos.upload.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape94S0000000_94;

/**
 * The privacy an upload is posted with, as the privacy JSON the server takes. DEFAULT leaves the
 * choice to the server, UNSET carries no privacy at all.
 */
public final class PhotoUploadPrivacy implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape94S0000000_94(3);
    public static final PhotoUploadPrivacy DEFAULT = new PhotoUploadPrivacy("{\"value\":\"DEFAULT\"}");
    public static final PhotoUploadPrivacy EVERYONE = new PhotoUploadPrivacy("{\"value\":\"EVERYONE\"}");
    /**
     * Holds a null value, which readString gives back as null, so a parceled UNSET still equals
     * UNSET.
     */
    public static final PhotoUploadPrivacy UNSET = new PhotoUploadPrivacy((String) null);

    public final String value;

    public PhotoUploadPrivacy(String value) {
        this.value = value;
    }

    public PhotoUploadPrivacy(Parcel parcel) {
        this.value = parcel.readString();
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when their strings match, both null included, so a parceled copy
        // of DEFAULT equals DEFAULT though it is a new object.
        return other instanceof PhotoUploadPrivacy && java.util.Objects.equals(this.value, ((PhotoUploadPrivacy) other).value);
    }

    @Override
    public final int hashCode() {
        // Hashes the string that equals compares, giving 0 for null.
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }
}
