/*
 * Holds an Instagram account's pk and username, either copied from an InstagramUserBuilder or read
 * back from a Parcel in the order writeToParcel writes them.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.InstagramUserBuilder;

/** The Instagram account connected to a contact: its numeric id (pk) and username. */
public final class InstagramUser implements Parcelable {
    /**
     * A raw Creator, so createFromParcel returns Object and callers cast it.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new InstagramUser(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new InstagramUser[size];
        }
    };

    /**
     * equals and hashCode are not overridden, so two instances with the same pk are still
     * different objects to collections.
     */
    public final String pk;
    public final String username;

    public InstagramUser(InstagramUserBuilder builder) {
        this.pk = builder.pk;
        this.username = builder.username;
    }

    public InstagramUser(Parcel parcel) {
        this.pk = parcel.readString();
        this.username = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pk);
        parcel.writeString(this.username);
    }
}
