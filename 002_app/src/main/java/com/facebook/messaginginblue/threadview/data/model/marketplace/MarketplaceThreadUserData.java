/*
 * Holds a marketplace user's profile fields, built from a MarketplaceUserBuilder or read from a
 * parcel. The parcel layout is fixed only by order: writeToParcel and the Parcel constructor must
 * list the twelve fields in the same sequence and with the same types, or every later field is
 * read from the wrong offset.
 */
package com.facebook.messaginginblue.threadview.data.model.marketplace;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MarketplaceUserBuilder;
import com.facebook.redex.PCreatorEBaseShape59S0000000_59;

/** A buyer or seller in a marketplace thread, as the thread header shows them. */
public final class MarketplaceThreadUserData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape59S0000000_59(3);

    public final String id;
    public final String name;
    public final String nickname;
    public final long lastActiveTime;
    public final String headline;
    public final String profilePicUrl;
    public final int followerCount;
    public final int mutualCount;
    public final boolean isVerified;
    public final boolean isSeller;
    public final float rating;
    public final int reviewCount;

    /**
     * Copies each builder field once; later changes to the builder do not reach this object.
     */
    public MarketplaceThreadUserData(MarketplaceUserBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.nickname = builder.nickname;
        this.lastActiveTime = builder.lastActiveTime;
        this.headline = builder.headline;
        this.profilePicUrl = builder.profilePicUrl;
        this.followerCount = builder.followerCount;
        this.mutualCount = builder.mutualCount;
        this.isVerified = builder.isVerified;
        this.isSeller = builder.isSeller;
        this.rating = builder.rating;
        this.reviewCount = builder.reviewCount;
    }

    public MarketplaceThreadUserData(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.nickname = parcel.readString();
        // lastActiveTime is a long, so it takes readLong; reading it any other way would shift
        // every field after it.
        this.lastActiveTime = parcel.readLong();
        this.headline = parcel.readString();
        this.profilePicUrl = parcel.readString();
        this.followerCount = parcel.readInt();
        this.mutualCount = parcel.readInt();
        // Booleans travel as ints, and any nonzero value reads as true, which matches the 1 or 0
        // that writeToParcel writes.
        this.isVerified = parcel.readInt() != 0;
        this.isSeller = parcel.readInt() != 0;
        // rating is read as a float between two int reads, mirroring writeFloat in writeToParcel.
        this.rating = parcel.readFloat();
        this.reviewCount = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeLong(this.lastActiveTime);
        dest.writeString(this.headline);
        dest.writeString(this.profilePicUrl);
        dest.writeInt(this.followerCount);
        dest.writeInt(this.mutualCount);
        // true is written as 1 and false as 0.
        dest.writeInt(this.isVerified ? 1 : 0);
        dest.writeInt(this.isSeller ? 1 : 0);
        dest.writeFloat(this.rating);
        dest.writeInt(this.reviewCount);
    }
}
