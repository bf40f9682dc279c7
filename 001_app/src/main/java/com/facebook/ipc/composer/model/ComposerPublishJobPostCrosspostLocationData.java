/*
 * Holds a job post's crosspost target as four independent strings, read from JSON keys that come
 * in two spellings, cross_post_* and crosspost_*. Each key maps to its own field, and no
 * constructor copies one spelling into the other. A JSON object that sets only one spelling
 * therefore leaves the other pair null. All four strings are parcelled, compared and hashed in one
 * fixed order.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerPublishJobPostCrosspostLocationData implements Parcelable {

    public static final Parcelable.Creator<ComposerPublishJobPostCrosspostLocationData> CREATOR = new Parcelable.Creator<ComposerPublishJobPostCrosspostLocationData>() {
        @Override
        public ComposerPublishJobPostCrosspostLocationData createFromParcel(Parcel parcel) {
            return new ComposerPublishJobPostCrosspostLocationData(parcel);
        }

        @Override
        public ComposerPublishJobPostCrosspostLocationData[] newArray(int size) {
            return new ComposerPublishJobPostCrosspostLocationData[size];
        }
    };

    /**
     * Filled only from cross_post_location; crosspostLocation below is a separate field fed by a
     * different key.
     */
    public final String crossPostLocation;
    public final String crossPostLocationId;
    public final String crosspostLocation;
    public final String crosspostLocationId;

    @JsonCreator
    public ComposerPublishJobPostCrosspostLocationData(@JsonProperty("cross_post_location") String crossPostLocation,
            @JsonProperty("cross_post_location_id") String crossPostLocationId,
            @JsonProperty("crosspost_location") String crosspostLocation,
            @JsonProperty("crosspost_location_id") String crosspostLocationId) {
        this.crossPostLocation = crossPostLocation;
        this.crossPostLocationId = crossPostLocationId;
        this.crosspostLocation = crosspostLocation;
        this.crosspostLocationId = crosspostLocationId;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them; a string written as null
     * reads back as null.
     */
    public ComposerPublishJobPostCrosspostLocationData(Parcel parcel) {
        this.crossPostLocation = parcel.readString();
        this.crossPostLocationId = parcel.readString();
        this.crosspostLocation = parcel.readString();
        this.crosspostLocationId = parcel.readString();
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
        if (!(obj instanceof ComposerPublishJobPostCrosspostLocationData)) {
            return false;
        }
        ComposerPublishJobPostCrosspostLocationData other = (ComposerPublishJobPostCrosspostLocationData) obj;
        // All four fields must match, so two objects holding the same location under different key
        // spellings, one in crossPostLocation and the other in crosspostLocation, are not equal.
        return ArgumentChecks.equal(this.crossPostLocation, other.crossPostLocation)
                && ArgumentChecks.equal(this.crossPostLocationId, other.crossPostLocationId)
                && ArgumentChecks.equal(this.crosspostLocation, other.crosspostLocation)
                && ArgumentChecks.equal(this.crosspostLocationId, other.crosspostLocationId);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in the fields in equals order, so objects that are equal there
        // hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.crossPostLocation);
        hash = ArgumentChecks.hash(hash, this.crossPostLocationId);
        hash = ArgumentChecks.hash(hash, this.crosspostLocation);
        hash = ArgumentChecks.hash(hash, this.crosspostLocationId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format shared with the Parcel constructor; swapping two of these
        // writes would silently swap the fields on the receiving side.
        parcel.writeString(this.crossPostLocation);
        parcel.writeString(this.crossPostLocationId);
        parcel.writeString(this.crosspostLocation);
        parcel.writeString(this.crosspostLocationId);
    }
}
