/*
 * Holds timing and count figures for one composer session. Jackson fills it from a JSON object, or
 * it is rebuilt from a Parcel and written back with writeToParcel. The Parcel constructor and
 * writeToParcel must keep the same order: duration first, then the interaction count, then the
 * media count. equals and hashCode use the same three fields, so two copies with the same values
 * match.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerSessionLoggingData implements Parcelable {

    public static final Parcelable.Creator<ComposerSessionLoggingData> CREATOR = new Parcelable.Creator<ComposerSessionLoggingData>() {
        @Override
        public ComposerSessionLoggingData createFromParcel(Parcel parcel) {
            return new ComposerSessionLoggingData(parcel);
        }

        @Override
        public ComposerSessionLoggingData[] newArray(int size) {
            return new ComposerSessionLoggingData[size];
        }
    };

    /**
     * Session length in milliseconds. It is a primitive, so unlike the two counts it can never be
     * null; under Jackson's defaults a missing duration_ms key gives 0.
     */
    public final long durationMs;
    /**
     * The counts are boxed Integers, so either one can be null as well as zero.
     */
    public final Integer interactionCount;
    public final Integer mediaCount;

    @JsonCreator
    public ComposerSessionLoggingData(@JsonProperty("duration_ms") long durationMs,
            @JsonProperty("interaction_count") Integer interactionCount,
            @JsonProperty("media_count") Integer mediaCount) {
        this.durationMs = durationMs;
        this.interactionCount = interactionCount;
        this.mediaCount = mediaCount;
    }

    /**
     * Reads in the order writeToParcel writes. readValue returns what writeValue stored, including
     * null, so a null count comes back as null rather than 0.
     */
    public ComposerSessionLoggingData(Parcel parcel) {
        this.durationMs = parcel.readLong();
        this.interactionCount = (Integer) parcel.readValue(ComposerSessionLoggingData.class.getClassLoader());
        this.mediaCount = (Integer) parcel.readValue(ComposerSessionLoggingData.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerSessionLoggingData)) {
            return false;
        }
        ComposerSessionLoggingData other = (ComposerSessionLoggingData) obj;
        return this.durationMs == other.durationMs
                && ArgumentChecks.equal(this.interactionCount, other.interactionCount)
                && ArgumentChecks.equal(this.mediaCount, other.mediaCount);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.durationMs);
        hash = ArgumentChecks.hash(hash, this.interactionCount);
        hash = ArgumentChecks.hash(hash, this.mediaCount);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.durationMs);
        parcel.writeValue(this.interactionCount);
        parcel.writeValue(this.mediaCount);
    }
}
