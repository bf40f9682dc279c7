/*
 * Carries a single boolean, is_single_bucket, in from JSON through the annotated constructor and
 * across processes as a Parcel int. Equality and the hash depend on that flag alone.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class HighlightLaunchConfig implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only sizes arrays.
     */
    public static final Parcelable.Creator<HighlightLaunchConfig> CREATOR = new Parcelable.Creator<HighlightLaunchConfig>() {
        @Override
        public HighlightLaunchConfig createFromParcel(Parcel parcel) {
            return new HighlightLaunchConfig(parcel);
        }

        @Override
        public HighlightLaunchConfig[] newArray(int size) {
            return new HighlightLaunchConfig[size];
        }
    };

    public final boolean isSingleBucket;

    @JsonCreator
    public HighlightLaunchConfig(@JsonProperty("is_single_bucket") boolean isSingleBucket) {
        this.isSingleBucket = isSingleBucket;
    }

    public HighlightLaunchConfig(Parcel parcel) {
        // The flag travels as 1 or 0. Any int other than 1 reads back as false.
        this.isSingleBucket = parcel.readInt() == 1;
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
        if (!(obj instanceof HighlightLaunchConfig)) {
            return false;
        }
        HighlightLaunchConfig other = (HighlightLaunchConfig) obj;
        // The flag is the only state, so it alone decides equality.
        return this.isSingleBucket == other.isSingleBucket;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.isSingleBucket);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // true is written as 1 and false as 0, the encoding the Parcel constructor expects.
        parcel.writeInt(this.isSingleBucket ? 1 : 0);
    }
}
