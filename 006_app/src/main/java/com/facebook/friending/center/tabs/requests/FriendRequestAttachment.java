/*
 * Parcelable record of a friend request's timestamp in milliseconds, sender name, sender URL and
 * source, written and read in that same order.
 */
package com.facebook.friending.center.tabs.requests;

import app.livingroom.FriendRequestSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SharedParcelCreator;

public final class FriendRequestAttachment implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SharedParcelCreator(2);
    public final long timestampMs;
    public final FriendRequestSource source;
    public final String senderName;
    public final String senderUrl;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written as a raw long, so the Parcel constructor restores the exact millisecond value by
        // reading it first.
        parcel.writeLong(this.timestampMs);
        parcel.writeString(this.senderName);
        parcel.writeString(this.senderUrl);
        // The source goes through Java serialization and comes back through readSerializable and a
        // cast. It must stay last to match the Parcel constructor's read order.
        parcel.writeSerializable(this.source);
    }

    public FriendRequestAttachment(long timestampMs, String senderName, String senderUrl, FriendRequestSource friendRequestSource) {
        this.timestampMs = timestampMs;
        this.senderName = senderName;
        this.senderUrl = senderUrl;
        this.source = friendRequestSource;
    }

    public FriendRequestAttachment(Parcel parcel) {
        this.timestampMs = parcel.readLong();
        this.senderName = parcel.readString();
        this.senderUrl = parcel.readString();
        this.source = (FriendRequestSource) parcel.readSerializable();
    }
}
