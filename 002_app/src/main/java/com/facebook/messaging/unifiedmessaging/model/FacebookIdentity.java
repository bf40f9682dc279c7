/*
 * Holds a user's identity as an id, a name and optional square pictures, and parcels them in that
 * order. Its static readPicSquare and writePicSquare form the picture codec that the other
 * identity classes in this package also call.
 */
package com.facebook.messaging.unifiedmessaging.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.unifiedmessaging.interfaces.MessagingIdentity;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.collect.ImmutableList;

import app.livingroom.FacebookIdentityCreator;
import app.livingroom.ProfilePicDetails;

/** The Facebook account of a user: its id, name and square pictures. */
public final class FacebookIdentity implements MessagingIdentity {
    public static final Parcelable.Creator CREATOR = new FacebookIdentityCreator();

    public final String id;
    public final String name;
    public final PicSquare picSquare;

    /** The builder carries the id in firstName and the name in lastName. */
    public FacebookIdentity(ProfilePicDetails details) {
        this.id = details.firstName;
        this.name = details.lastName;
        this.picSquare = details.picSquare;
    }

    /**
     * Reads the id, then the name, then the picture list, the order writeToParcel writes them in.
     */
    public FacebookIdentity(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.picSquare = readPicSquare(parcel);
    }

    /**
     * A negative count stands for a null PicSquare, since writePicSquare writes -1 for one;
     * otherwise count pairs of size then url follow. A count of 2, for example, reads an int, a
     * string, an int and a string.
     */
    static PicSquare readPicSquare(Parcel parcel) {
        int count = parcel.readInt();
        if (count < 0) {
            return null;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < count; i++) {
            int size = parcel.readInt();
            builder.add(new PicSquareUrlWithSize(size, parcel.readString()));
        }
        return new PicSquare(builder.build());
    }

    static void writePicSquare(Parcel parcel, PicSquare picSquare) {
        if (picSquare == null) {
            parcel.writeInt(-1);
            return;
        }
        // Writes the entry count first, then each entry as its size before its url, the layout
        // readPicSquare expects.
        ImmutableList urls = picSquare.mPicSquareUrlsWithSizes;
        parcel.writeInt(urls.size());
        for (Object o : urls) {
            // The list is raw, so each element is cast before its size and url are read.
            PicSquareUrlWithSize urlWithSize = (PicSquareUrlWithSize) o;
            parcel.writeInt(urlWithSize.size);
            parcel.writeString(urlWithSize.url);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        writePicSquare(parcel, this.picSquare);
    }
}
