/*
 * Carries a cache flag and byte count through a Parcel; the Parcel constructor must read in the
 * order writeToParcel writes, an int for the flag and then a long.
 */
package com.facebook.exoplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape35S0000000_35;

/** How much of a video the player service holds in its cache, passed across processes. */
public class VideoCacheStatus implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(8);

    public final boolean isCached;
    public final long cachedBytes;

    public VideoCacheStatus(Parcel parcel) {
        // Any nonzero int reads as true, matching the 1 or 0 written below.
        this.isCached = parcel.readInt() != 0;
        this.cachedBytes = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isCached ? 1 : 0);
        parcel.writeLong(this.cachedBytes);
    }
}
