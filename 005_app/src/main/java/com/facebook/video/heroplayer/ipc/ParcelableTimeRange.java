/*
 * Holds one timeline span as two fixed long values and writes them to a Parcel, start first and
 * then end, for a reader that expects that order.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape119S0000000_119;

/** A span of the media timeline in milliseconds, sent across the player service's binder. */
public final class ParcelableTimeRange implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape119S0000000_119(6);
    public final long start;
    public final long end;

    /**
     * Stores both values as given; nothing here requires start to be at most end.
     */
    public ParcelableTimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.start);
        parcel.writeLong(this.end);
    }
}
