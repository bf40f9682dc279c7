/*
 * Holds a first and last name, either of which may be null, and carries them across a Parcel. The
 * Parcel constructor reads firstName then lastName, the order writeToParcel writes them, so both
 * sides must change together.
 */
package com.facebook.growth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.GrowthParcelableCreator;

/** A person's name as the sign-up form takes it. */
public final class FullName implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GrowthParcelableCreator(3);

    public final String firstName;
    public final String lastName;

    /**
     * No trimming or checks; names are stored as given.
     */
    public FullName(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public FullName(Parcel parcel) {
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
    }
}
