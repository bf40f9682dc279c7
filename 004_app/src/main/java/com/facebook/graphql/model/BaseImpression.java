package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * What every feed impression carries: how many times it may be logged, how much of the unit must
 * be seen before it counts, and how long it must stay in view.
 */
public abstract class BaseImpression implements Parcelable {
    @JsonIgnore
    public int impressionLimit;

    @JsonIgnore
    public int impressionThreshold;

    private long minViewDurationMs;

    /** Whether the impression has been logged since it was last reset. */
    @JsonIgnore
    public boolean logged;

    public BaseImpression() {
        this.impressionLimit = 0;
        this.impressionThreshold = 0;
        this.minViewDurationMs = 0;
    }

    public BaseImpression(Parcel parcel) {
        this.impressionLimit = parcel.readInt();
        this.impressionThreshold = parcel.readInt();
        this.minViewDurationMs = parcel.readLong();
    }

    /** The shared empty impression, handed out when a unit has no valid tracking data, is not valid. */
    public boolean isValid() {
        return this != SponsoredImpression.EMPTY_IMPRESSION;
    }

    public void setDurationMs(long durationMs) {
        this.minViewDurationMs = durationMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.impressionLimit);
        parcel.writeInt(this.impressionThreshold);
        parcel.writeLong(this.minViewDurationMs);
    }
}
