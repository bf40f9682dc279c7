/*
 * Holds a work account's email, name, phone and active flag, either copied from a UserAccountInfo
 * or read back from a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order: three strings, then the flag as an int.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.UserAccountInfo;

/** The user's work account: its email, name, phone and whether it is active. */
public final class WorkUserInfo implements Parcelable {
    /**
     * A raw Creator, so createFromParcel returns Object for callers to cast.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new WorkUserInfo(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new WorkUserInfo[size];
        }
    };

    public final String email;
    public final String name;
    public final String phone;
    public final boolean isActive;

    /**
     * Copies the four values across, and the source object is not kept.
     */
    public WorkUserInfo(UserAccountInfo info) {
        this.email = info.email;
        this.name = info.name;
        this.phone = info.phone;
        this.isActive = info.isActive;
    }

    public WorkUserInfo(Parcel parcel) {
        this.email = parcel.readString();
        this.name = parcel.readString();
        this.phone = parcel.readString();
        // The flag was written as 1 or 0, and any nonzero int reads as true.
        this.isActive = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.email);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeInt(this.isActive ? 1 : 0);
    }
}
