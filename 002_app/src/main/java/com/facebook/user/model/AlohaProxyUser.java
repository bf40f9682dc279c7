/*
 * Holds an id and a display name, compares instances by both, and carries them across a Parcel as
 * two strings written and read in the same order.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UserParcelableCreator;

import java.util.Objects;

/** An Aloha (shared home device) proxy account that a contact owns: its id and display name. */
public final class AlohaProxyUser implements Parcelable {
    /**
     * Android finds this field by name when it unparcels an instance.
     */
    public static final Parcelable.Creator CREATOR = new UserParcelableCreator(1);

    public final String id;
    public final String displayName;

    public AlohaProxyUser(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * Reads id, then displayName, the order in which writeToParcel writes them.
     */
    public AlohaProxyUser(Parcel parcel) {
        this.id = parcel.readString();
        this.displayName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.displayName);
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both fields match. Objects.equals treats two nulls as equal, so null fields
        // never throw.
        return other instanceof AlohaProxyUser
                && Objects.equals(this.id, ((AlohaProxyUser) other).id)
                && Objects.equals(this.displayName, ((AlohaProxyUser) other).displayName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash alike.
        return Objects.hash(this.id, this.displayName);
    }
}
