/*
 * A recent view of a people-you-may-know suggestion, held as one id kept in three fields plus an
 * int time. Only the id and the time are parcelled, and the parcel constructor rebuilds all three
 * id fields from that one string.
 */
package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelCreator;

/** A recent view of a people-you-may-know suggestion, by its id, with when it was seen (in seconds). */
public final class RecentPYMKVPV implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelCreator(5);

    public final String pymkId;
    public final String id;
    public final String key;
    public final int eventTime;

    /**
     * pymkId, id and key always hold the same string, here and after a parcel round trip.
     */
    public RecentPYMKVPV(String pymkId, int eventTime) {
        this.pymkId = pymkId;
        this.id = pymkId;
        this.key = pymkId;
        this.eventTime = eventTime;
    }

    public RecentPYMKVPV(Parcel parcel) {
        // The id is read before the time, matching the order writeToParcel writes them.
        this(parcel.readString(), parcel.readInt());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pymkId);
        dest.writeInt(this.eventTime);
    }
}
