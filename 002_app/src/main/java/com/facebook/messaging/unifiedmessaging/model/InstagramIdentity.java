package com.facebook.messaging.unifiedmessaging.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.unifiedmessaging.interfaces.MessagingIdentity;
import com.facebook.user.profilepic.PicSquare;

import app.livingroom.InstagramIdentityCreator;
import app.livingroom.ProfilePicInfo;

/** The Instagram account of a user: id, name, Instagram username and square pictures. */
public final class InstagramIdentity implements MessagingIdentity {
    public static final Parcelable.Creator CREATOR = new InstagramIdentityCreator();

    public final String id;
    public final String name;
    public final String igUsername;
    public final PicSquare picSquare;

    /** The builder carries the id in title, the name in caption and the username in subtitle. */
    public InstagramIdentity(ProfilePicInfo info) {
        this.id = info.title;
        this.name = info.caption;
        this.igUsername = info.subtitle;
        this.picSquare = info.picSquare;
    }

    public InstagramIdentity(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.igUsername = parcel.readString();
        this.picSquare = FacebookIdentity.readPicSquare(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.igUsername);
        FacebookIdentity.writePicSquare(parcel, this.picSquare);
    }
}
