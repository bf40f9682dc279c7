package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Optimistic data kept with a pending story. No caller reads a field of it yet: it only travels
 * through the pending store's parcel and JSON rows, so it carries none.
 */
public final class StoryOptimisticData implements Parcelable {
    public static final Parcelable.Creator<StoryOptimisticData> CREATOR = new Parcelable.Creator<StoryOptimisticData>() {
        @Override
        public StoryOptimisticData createFromParcel(Parcel parcel) {
            return new StoryOptimisticData(parcel);
        }

        @Override
        public StoryOptimisticData[] newArray(int size) {
            return new StoryOptimisticData[size];
        }
    };

    @JsonCreator
    public StoryOptimisticData() {
    }

    public StoryOptimisticData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof StoryOptimisticData;
    }

    @Override
    public final int hashCode() {
        return StoryOptimisticData.class.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
