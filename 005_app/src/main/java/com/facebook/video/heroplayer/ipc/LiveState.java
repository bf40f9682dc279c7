/*
 * Immutable value of eight live-playback numbers that can cross process boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor share one fixed order of one long, one int
 * and six more longs, with latencyMs last, which is not the order the fields are declared in.
 * equals and hashCode cover all eight fields.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

public final class LiveState implements Parcelable {
    /**
     * All eight values are zero, so EMPTY equals any other LiveState built from zeros.
     */
    public static final LiveState EMPTY = new LiveState(0, 0, 0, 0, 0, 0, 0, 0);
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(2);
    public final long positionMs;
    public final int statusCode;
    public final long latencyMs;
    public final long liveStartMs;
    public final long liveEndMs;
    public final long liveOffsetMs;
    public final long windowStartMs;
    public final long windowEndMs;

    @Override
    public final int describeContents() {
        return 0;
    }

    //equal方法
    @Override
    public final boolean equals(Object obj) {
        // Compares all eight fields by value, so two separate objects with equal numbers are
        // equal.
        boolean a;
        if (obj == this) {
            a = true;
        } else if (!(obj instanceof LiveState)) {
            a = false;
        } else {
            LiveState liveState = (LiveState) obj;
            if (liveState.positionMs == this.positionMs && liveState.statusCode == this.statusCode && liveState.liveStartMs == this.liveStartMs && liveState.liveEndMs == this.liveEndMs && liveState.liveOffsetMs == this.liveOffsetMs && liveState.windowStartMs == this.windowStartMs && liveState.windowEndMs == this.windowEndMs && liveState.latencyMs == this.latencyMs) {
                a = true;
            } else {
                a = false;
            }
        }
        return a;
    }

    /**
     * Folds each long as high half xor low half and combines the results with multiplier 31.
     * statusCode is widened to long first, so -1 becomes 0xFFFFFFFF00000000 and folds to 0.
     */
    @Override
    public final int hashCode() {
        long j = this.positionMs;
        return (((((((((((((((int) (j ^ (j >>> 32))) * 31) + ((int) (((long) this.statusCode) ^ (((long) this.statusCode) >>> 32)))) * 31) + ((int) (this.liveStartMs ^ (this.liveStartMs >>> 32)))) * 31) + ((int) (this.liveEndMs ^ (this.liveEndMs >>> 32)))) * 31) + ((int) (this.liveOffsetMs ^ (this.liveOffsetMs >>> 32)))) * 31) + ((int) (this.windowStartMs ^ (this.windowStartMs >>> 32)))) * 31) + ((int) (this.windowEndMs ^ (this.windowEndMs >>> 32)))) * 31) + ((int) (this.latencyMs ^ (this.latencyMs >>> 32)));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order must match the Parcel constructor field for field, or every later value
        // shifts.
        parcel.writeLong(this.positionMs);
        parcel.writeInt(this.statusCode);
        parcel.writeLong(this.liveStartMs);
        parcel.writeLong(this.liveEndMs);
        parcel.writeLong(this.liveOffsetMs);
        parcel.writeLong(this.windowStartMs);
        parcel.writeLong(this.windowEndMs);
        parcel.writeLong(this.latencyMs);
    }

    public LiveState(long positionMs, int statusCode, long liveStartMs, long liveEndMs, long liveOffsetMs, long windowStartMs, long windowEndMs, long latencyMs) {
        this.positionMs = positionMs;
        this.statusCode = statusCode;
        this.liveStartMs = liveStartMs;
        this.liveEndMs = liveEndMs;
        this.liveOffsetMs = liveOffsetMs;
        this.windowStartMs = windowStartMs;
        this.windowEndMs = windowEndMs;
        this.latencyMs = latencyMs;
    }

    /**
     * Reads in exactly the order writeToParcel writes, one int among seven longs.
     */
    public LiveState(Parcel in) {
        this.positionMs = in.readLong();
        this.statusCode = in.readInt();
        this.liveStartMs = in.readLong();
        this.liveEndMs = in.readLong();
        this.liveOffsetMs = in.readLong();
        this.windowStartMs = in.readLong();
        this.windowEndMs = in.readLong();
        this.latencyMs = in.readLong();
    }
}
