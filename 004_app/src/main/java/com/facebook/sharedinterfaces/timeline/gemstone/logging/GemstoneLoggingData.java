/*
 * Carries four logging strings for dating-profile screens between Android components as a
 * Parcelable value. It is built either from a LoggingDataBuilder or from a Parcel, and
 * writeToParcel and the Parcel constructor must keep the same field order: A00, entryPoint, A02,
 * trackingId. equals and hashCode both use the null-tolerant Objects helpers over all four fields,
 * so two instances holding the same strings, nulls included, are equal and hash alike.
 */
package com.facebook.sharedinterfaces.timeline.gemstone.logging;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.LoggingDataBuilder;
import java.util.Objects;

/**
 * What dating-profile events are logged with: the session (A00), the entry point, the
 * subsurface (A02) and the referrer tracking id. Passed between screens in intents.
 */
public final class GemstoneLoggingData implements Parcelable {
    /**
     * Filled from the builder's sessionId, and printed under that label by toString.
     */
    public final String A00;
    public final String entryPoint;
    /**
     * Filled from the builder's subsurface. Any of the four fields may be null, because
     * writeString, Objects.equals and Objects.hash each accept null.
     */
    public final String A02;
    public final String trackingId;

    public static final Parcelable.Creator<GemstoneLoggingData> CREATOR = new Parcelable.Creator<GemstoneLoggingData>() {
        @Override
        public GemstoneLoggingData createFromParcel(Parcel parcel) {
            return new GemstoneLoggingData(parcel);
        }

        @Override
        public GemstoneLoggingData[] newArray(int size) {
            return new GemstoneLoggingData[size];
        }
    };

    public GemstoneLoggingData(LoggingDataBuilder builder) {
        this.A00 = builder.sessionId;
        this.entryPoint = builder.entryPoint;
        this.A02 = builder.subsurface;
        this.trackingId = builder.trackingId;
    }

    /**
     * The read order must stay in step with writeToParcel. All four values are strings, so a
     * mismatch would silently swap fields rather than fail.
     */
    public GemstoneLoggingData(Parcel parcel) {
        this.A00 = parcel.readString();
        this.entryPoint = parcel.readString();
        this.A02 = parcel.readString();
        this.trackingId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(A00);
        parcel.writeString(entryPoint);
        parcel.writeString(A02);
        parcel.writeString(trackingId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GemstoneLoggingData)) {
            return false;
        }
        GemstoneLoggingData other = (GemstoneLoggingData) o;
        // Objects.equals treats two nulls as equal, so an entry point missing on both sides still
        // matches.
        return Objects.equals(A00, other.A00) && Objects.equals(entryPoint, other.entryPoint)
                && Objects.equals(A02, other.A02) && Objects.equals(trackingId, other.trackingId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps hashCode consistent with
        // equals.
        return Objects.hash(A00, entryPoint, A02, trackingId);
    }

    @Override
    public String toString() {
        return "GemstoneLoggingData{sessionId=" + A00 + ", entryPoint=" + entryPoint + ", subsurface=" + A02
                + ", trackingId=" + trackingId + "}";
    }
}
