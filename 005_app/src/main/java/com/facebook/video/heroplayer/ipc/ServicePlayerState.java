/*
 * Holds a snapshot of playback as three millisecond longs: the current position, the total
 * duration and how far the buffer reaches. It can be built from values or from a Parcel, and the
 * parcel form uses the order position, duration, buffered position in both directions.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape119S0000000_119;

/** Where the player service's playback stands, sent across its binder with each state change. */
public final class ServicePlayerState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape119S0000000_119(8);
    public final long positionMs;
    public final long durationMs;
    public final long bufferedPositionMs;

    public ServicePlayerState(long positionMs, long durationMs, long bufferedPositionMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedPositionMs = bufferedPositionMs;
    }

    /**
     * Reading in another order would still succeed, because all three values are longs, but it
     * would swap their meanings, for example reporting the duration as the position.
     */
    public ServicePlayerState(Parcel in) {
        this.positionMs = in.readLong();
        this.durationMs = in.readLong();
        this.bufferedPositionMs = in.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.positionMs);
        parcel.writeLong(this.durationMs);
        parcel.writeLong(this.bufferedPositionMs);
    }
}
