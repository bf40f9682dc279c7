/*
 * Carries a share sheet channel through a Parcel, either built from a builder's fields or read
 * back as three strings and an int flag in the same order writeToParcel writes them.
 */
package com.facebook.audience.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.SharesheetChannelDataBuilder;
import com.facebook.redex.PCreatorEBaseShape10S0000000_10;

/**
 * The channel a story can be shared to from the share sheet: its owner's id, name and profile
 * picture, and whether the owner has pages.
 */
public final class SharesheetChannelData implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name when unparcelling the class.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape10S0000000_10(4);

    public final String id;
    public final String name;
    public final String profilePictureUri;
    public final boolean hasPages;

    public SharesheetChannelData(SharesheetChannelDataBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.profilePictureUri = builder.profilePictureUri;
        this.hasPages = builder.hasPages;
    }

    public SharesheetChannelData(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.profilePictureUri = parcel.readString();
        // hasPages goes over the Parcel as 1 or 0, and any non-zero int reads back as true.
        this.hasPages = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(profilePictureUri);
        parcel.writeInt(hasPages ? 1 : 0);
    }
}
