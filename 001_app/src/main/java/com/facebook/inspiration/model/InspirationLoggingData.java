/*
 * Carries the logging details of a camera session (the doodle extra data, a session id and a
 * thumbnail index) between components. Jackson builds it from JSON, or a builder or an Android
 * Parcel builds it in code. The three final fields are the whole of its value: parcelling, equals
 * and hashCode cover them and nothing else. No constructor sets sourceSurface or promptDriven, so
 * they start as null and false and come back that way after a round trip through a Parcel.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationLoggingDataBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationLoggingData implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel; it defers to the Parcel constructor,
     * which must read in writeToParcel's order.
     */
    public static final Parcelable.Creator<InspirationLoggingData> CREATOR = new Parcelable.Creator<InspirationLoggingData>() {
        @Override
        public InspirationLoggingData createFromParcel(Parcel parcel) {
            return new InspirationLoggingData(parcel);
        }

        @Override
        public InspirationLoggingData[] newArray(int size) {
            return new InspirationLoggingData[size];
        }
    };

    public final InspirationDoodleExtraLoggingData extraLoggingData;
    public final String sessionId;
    public final int thumbnailIndex;
    /** The surface the camera was opened from; not parcelled. */
    public String sourceSurface;
    /** Whether the session was started from a prompt; not parcelled. */
    public boolean promptDriven;

    @JsonCreator
    public InspirationLoggingData(@JsonProperty("extra_logging_data") InspirationDoodleExtraLoggingData extraLoggingData,
            @JsonProperty("session_id") String sessionId,
            @JsonProperty("thumbnail_index") int thumbnailIndex) {
        this.extraLoggingData = extraLoggingData;
        this.sessionId = sessionId;
        this.thumbnailIndex = thumbnailIndex;
    }

    public InspirationLoggingData(InspirationLoggingDataBuilder builder) {
        this.extraLoggingData = builder.extraLoggingData;
        this.sessionId = builder.sessionId;
        this.thumbnailIndex = builder.thumbnailIndex;
    }

    /**
     * Reads extraLoggingData, sessionId and thumbnailIndex in the order writeToParcel writes them;
     * swapping either order shifts every later read. The class's own loader lets readValue find
     * the doodle data's class.
     */
    public InspirationLoggingData(Parcel parcel) {
        this.extraLoggingData = (InspirationDoodleExtraLoggingData) parcel.readValue(InspirationLoggingData.class.getClassLoader());
        this.sessionId = parcel.readString();
        this.thumbnailIndex = parcel.readInt();
    }

    public final InspirationDoodleExtraLoggingData getDoodleExtraLoggingData() {
        return this.extraLoggingData;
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
        if (!(obj instanceof InspirationLoggingData)) {
            return false;
        }
        InspirationLoggingData other = (InspirationLoggingData) obj;
        return ArgumentChecks.equal(this.extraLoggingData, other.extraLoggingData)
                && ArgumentChecks.equal(this.sessionId, other.sessionId)
                && this.thumbnailIndex == other.thumbnailIndex;
    }

    @Override
    public final int hashCode() {
        // Folds in the same three fields that equals compares, starting from 1, so objects equal
        // under equals hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.extraLoggingData);
        hash = ArgumentChecks.hash(hash, this.sessionId);
        hash = ArgumentChecks.hash(hash, this.thumbnailIndex);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.extraLoggingData);
        parcel.writeString(this.sessionId);
        parcel.writeInt(this.thumbnailIndex);
    }
}
