/*
 * Holds a user's id and Name, compares instances by both, and carries them across a Parcel. The id
 * is written as a string and the Name as a nested Parcelable.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UserParcelableCreator;

import java.util.Objects;

/** A user who owns a contact's Aloha (shared home device) proxy account: the user's id and name. */
public final class AlohaUser implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserParcelableCreator(2);

    public final String id;
    public final Name name;

    public AlohaUser(String id, Name name) {
        this.id = id;
        this.name = name;
    }

    public AlohaUser(Parcel parcel) {
        this.id = parcel.readString();
        // readParcelable loads the Name with Name's class loader, and a null name written by
        // writeParcelable reads back as null.
        this.name = (Name) parcel.readParcelable(Name.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.name, flags);
    }

    @Override
    public boolean equals(Object other) {
        // Whether two names match is decided by Name.equals. Objects.equals lets null ids or names
        // compare without throwing.
        return other instanceof AlohaUser
                && Objects.equals(this.id, ((AlohaUser) other).id)
                && Objects.equals(this.name, ((AlohaUser) other).name);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals.
        return Objects.hash(this.id, this.name);
    }
}
