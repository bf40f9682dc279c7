package com.facebook.growth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.GrowthParcelableCreator;

/** A page of people you may know for the friend finder: how many, from which cursor (null: the first page). */
public final class FriendFinderPYMKMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GrowthParcelableCreator(7);

    public final int count;
    public final String cursor;

    public FriendFinderPYMKMethod$Params(int count, String cursor) {
        this.count = count;
        this.cursor = cursor;
    }

    public FriendFinderPYMKMethod$Params(Parcel parcel) {
        this.count = parcel.readInt();
        this.cursor = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        parcel.writeString(this.cursor);
    }
}
