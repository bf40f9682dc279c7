/*
 * Holds an account's id, name and square pictures, filled either from a ProfilePicSummary or from
 * a parcel, and writes them back in the same order.
 */
package com.facebook.messaging.unifiedmessaging.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.unifiedmessaging.interfaces.MessagingIdentity;
import com.facebook.user.profilepic.PicSquare;

import app.livingroom.GenericIdentityCreator;
import app.livingroom.ProfilePicSummary;

/** An account of any other type: its id (the builder's handle), name and square pictures. */
public final class GenericIdentity implements MessagingIdentity {
    public static final Parcelable.Creator CREATOR = new GenericIdentityCreator();

    public final String id;
    public final String name;
    public final PicSquare picSquare;

    public GenericIdentity(ProfilePicSummary summary) {
        this.id = summary.handle;
        this.name = summary.name;
        this.picSquare = summary.picSquare;
    }

    public GenericIdentity(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        // Uses FacebookIdentity's picture codec, so the picture list is laid out the same way in
        // both classes' parcels, with -1 for none.
        this.picSquare = FacebookIdentity.readPicSquare(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order id, name, pictures must match the Parcel constructor, or each field is read
        // from the wrong place.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        FacebookIdentity.writePicSquare(parcel, this.picSquare);
    }
}
