/*
 * Holds a shift id, a shift request id and start and end times for a composer post as an immutable
 * value. Three paths create or flatten it: Jackson builds it from JSON keys through the annotated
 * constructor, Android rebuilds it from a Parcel through CREATOR and the Parcel constructor, and
 * writeToParcel flattens it. Equality and hashing cover all six fields. The paired plain and
 * millisecond-named times are stored exactly as given. Nothing here derives one from the other or
 * checks that start comes before end.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerShiftRequestPostData implements Parcelable {

    /**
     * Android uses this entry point to rebuild instances from a Parcel. newArray only allocates an
     * empty typed array of the requested size.
     */
    public static final Parcelable.Creator<ComposerShiftRequestPostData> CREATOR = new Parcelable.Creator<ComposerShiftRequestPostData>() {
        @Override
        public ComposerShiftRequestPostData createFromParcel(Parcel parcel) {
            return new ComposerShiftRequestPostData(parcel);
        }

        @Override
        public ComposerShiftRequestPostData[] newArray(int size) {
            return new ComposerShiftRequestPostData[size];
        }
    };

    public final long endTime;
    public final long endTimeMs;
    public final String shiftId;
    public final String shiftRequestId;
    public final long startTime;
    public final long startTimeMs;

    @JsonCreator
    public ComposerShiftRequestPostData(@JsonProperty("end_time") long endTime,
            @JsonProperty("end_time_ms") long endTimeMs,
            @JsonProperty("shift_id") String shiftId,
            @JsonProperty("shift_request_id") String shiftRequestId,
            @JsonProperty("start_time") long startTime,
            @JsonProperty("start_time_ms") long startTimeMs) {
        this.endTime = endTime;
        this.endTimeMs = endTimeMs;
        this.shiftId = shiftId;
        this.shiftRequestId = shiftRequestId;
        this.startTime = startTime;
        this.startTimeMs = startTimeMs;
    }

    /**
     * Parcel reads are positional, so this order must stay identical to writeToParcel: long, long,
     * string, string, long, long. If two longs were swapped, the values would be silently
     * exchanged and no error would be raised.
     */
    public ComposerShiftRequestPostData(Parcel parcel) {
        this.endTime = parcel.readLong();
        this.endTimeMs = parcel.readLong();
        this.shiftId = parcel.readString();
        this.shiftRequestId = parcel.readString();
        this.startTime = parcel.readLong();
        this.startTimeMs = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        // Zero declares that no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerShiftRequestPostData)) {
            return false;
        }
        ComposerShiftRequestPostData other = (ComposerShiftRequestPostData) obj;
        return this.endTime == other.endTime
                && this.endTimeMs == other.endTimeMs
                && ArgumentChecks.equal(this.shiftId, other.shiftId)
                && ArgumentChecks.equal(this.shiftRequestId, other.shiftRequestId)
                && this.startTime == other.startTime
                && this.startTimeMs == other.startTimeMs;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in, in a fixed order, the same six fields that equals compares, so
        // equal objects produce equal hashes.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.endTime);
        hash = ArgumentChecks.hash(hash, this.endTimeMs);
        hash = ArgumentChecks.hash(hash, this.shiftId);
        hash = ArgumentChecks.hash(hash, this.shiftRequestId);
        hash = ArgumentChecks.hash(hash, this.startTime);
        hash = ArgumentChecks.hash(hash, this.startTimeMs);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.endTime);
        parcel.writeLong(this.endTimeMs);
        parcel.writeString(this.shiftId);
        parcel.writeString(this.shiftRequestId);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.startTimeMs);
    }
}
