/*
 * Wraps a single owner id string. Jackson binds it from the JSON key "owner_id", or it is read
 * back from a Parcel, and equality and hashing depend on that id alone.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class OptimisticBucketData implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of the
     * requested size.
     */
    public static final Parcelable.Creator<OptimisticBucketData> CREATOR = new Parcelable.Creator<OptimisticBucketData>() {
        @Override
        public OptimisticBucketData createFromParcel(Parcel parcel) {
            return new OptimisticBucketData(parcel);
        }

        @Override
        public OptimisticBucketData[] newArray(int size) {
            return new OptimisticBucketData[size];
        }
    };

    public final String ownerId;

    @JsonCreator
    public OptimisticBucketData(@JsonProperty("owner_id") String ownerId) {
        this.ownerId = ownerId;
    }

    public OptimisticBucketData(Parcel parcel) {
        this.ownerId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Instances with the same ownerId, compared through ArgumentChecks.equal, are equal. The
     * instanceof check also turns a null argument into false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptimisticBucketData)) {
            return false;
        }
        OptimisticBucketData other = (OptimisticBucketData) obj;
        return ArgumentChecks.equal(this.ownerId, other.ownerId);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.ownerId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The id is the whole parcel payload, read back with readString by the Parcel constructor.
        parcel.writeString(this.ownerId);
    }
}
