/*
 * Holds a name as three independent, possibly null strings and derives readable forms from them:
 * getFullName prefers first and last, getDisplayName prefers the display part and falls back to
 * getFullName, and toString returns getDisplayName. The Parcel constructor reads the three strings
 * in the order writeToParcel writes them, and equality goes by the raw fields.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.livingroom.ArgumentChecks;

/**
 * A person's name as first, last and display parts; any part may be null.
 */
public final class Name implements Parcelable {

    public static final Parcelable.Creator<Name> CREATOR = new Parcelable.Creator<Name>() {
        @Override
        public Name createFromParcel(Parcel parcel) {
            return new Name(parcel);
        }

        @Override
        public Name[] newArray(int size) {
            return new Name[size];
        }
    };

    public final String displayName;
    public final String firstName;
    public final String lastName;

    public Name(String displayName) {
        this(null, null, displayName);
    }

    public Name(String firstName, String lastName, String displayName) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
    }

    /**
     * The read order must match writeToParcel; changing one side alone swaps the fields that are
     * read back.
     */
    public Name(Parcel parcel) {
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.displayName = parcel.readString();
    }

    /**
     * First and last name joined by a space; falls back to the display name when neither is set.
     */
    public final String getFullName() {
        // TextUtils.isEmpty treats null and "" alike, so an empty part counts as missing.
        boolean hasFirst = !TextUtils.isEmpty(this.firstName);
        boolean hasLast = !TextUtils.isEmpty(this.lastName);
        // For example, first "X" and last "Y" give "X Y", while first "X" with last "" gives "X".
        if (hasFirst && hasLast) {
            return this.firstName + " " + this.lastName;
        }
        if (hasFirst) {
            return this.firstName;
        }
        if (hasLast) {
            return this.lastName;
        }
        // This can still be null or empty when no part is set.
        return this.displayName;
    }

    /**
     * The display name when set, else the full name built from the first and last names.
     */
    public final String getDisplayName() {
        if (!TextUtils.isEmpty(this.displayName)) {
            return this.displayName;
        }
        // With an empty display name, the last fallback in getFullName returns that same empty
        // value.
        return getFullName();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Name)) {
            return false;
        }
        Name other = (Name) obj;
        // Compares the stored fields rather than the derived names: Name("X Y") and Name("X", "Y",
        // null) both display "X Y" yet are not equal.
        return ArgumentChecks.equal(this.firstName, other.firstName)
                && ArgumentChecks.equal(this.lastName, other.lastName)
                && ArgumentChecks.equal(this.displayName, other.displayName);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.firstName);
        hash = ArgumentChecks.hash(hash, this.lastName);
        hash = ArgumentChecks.hash(hash, this.displayName);
        return hash;
    }

    @Override
    public final String toString() {
        return getDisplayName();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.displayName);
    }
}
