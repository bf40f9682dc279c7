/*
 * Holds one user id, compares instances by it, and carries it across a Parcel as a single string.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UserParcelableCreator;

/** A parent who manages a child's managed account, known by the parent's user id. */
public final class ManagingParent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserParcelableCreator(5);

    public final String id;

    public ManagingParent(String id) {
        this.id = id;
    }

    public ManagingParent(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the ids match, and two null ids count as a match.
        return other instanceof ManagingParent && java.util.Objects.equals(this.id, ((ManagingParent) other).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Equal ids give equal hashes, which matches equals.
        return this.id == null ? 0 : this.id.hashCode();
    }
}
