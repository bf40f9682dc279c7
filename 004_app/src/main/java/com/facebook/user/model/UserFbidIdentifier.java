/*
 * Implements UserIdentifier with a single string id, which getId returns unchanged. That string is
 * parceled so the identifier can pass between Android components.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A user identified by their Facebook id. */
public final class UserFbidIdentifier implements UserIdentifier, Parcelable {

    public static final Parcelable.Creator<UserFbidIdentifier> CREATOR = new Parcelable.Creator<UserFbidIdentifier>() {
        @Override
        public UserFbidIdentifier createFromParcel(Parcel parcel) {
            return new UserFbidIdentifier(parcel);
        }

        @Override
        public UserFbidIdentifier[] newArray(int size) {
            return new UserFbidIdentifier[size];
        }
    };

    /**
     * Not checked for null or format. A null id is written to the parcel and read back as null.
     */
    private final String id;

    public UserFbidIdentifier(String id) {
        this.id = id;
    }

    public UserFbidIdentifier(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
    }
}
