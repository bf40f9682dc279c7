/*
 * Holds a snapshot of a swipeable preview's state as an immutable value: three flags and a scroll
 * index. An instance comes from Jackson under the snake_case keys on the creator, from a
 * SwipeablePreviewStateBuilder whose fields are copied as they stand, or from a Parcel through
 * CREATOR. The Parcel constructor and writeToParcel must read and write the same four ints in the
 * same order. A new field therefore has to go into both at the same position, and into equals and
 * hashCode, which cover all four fields.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.SwipeablePreviewStateBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationSwipeablePreviewState implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<InspirationSwipeablePreviewState> CREATOR = new Parcelable.Creator<InspirationSwipeablePreviewState>() {
        @Override
        public InspirationSwipeablePreviewState createFromParcel(Parcel parcel) {
            return new InspirationSwipeablePreviewState(parcel);
        }

        @Override
        public InspirationSwipeablePreviewState[] newArray(int size) {
            return new InspirationSwipeablePreviewState[size];
        }
    };

    public final boolean isDismissed;
    public final boolean isLoading;
    public final boolean playbackEnabled;
    public final int scrollIndex;

    @JsonCreator
    public InspirationSwipeablePreviewState(@JsonProperty("is_dismissed") boolean isDismissed,
            @JsonProperty("is_loading") boolean isLoading,
            @JsonProperty("playback_enabled") boolean playbackEnabled,
            @JsonProperty("scroll_index") int scrollIndex) {
        this.isDismissed = isDismissed;
        this.isLoading = isLoading;
        this.playbackEnabled = playbackEnabled;
        this.scrollIndex = scrollIndex;
    }

    public InspirationSwipeablePreviewState(SwipeablePreviewStateBuilder builder) {
        this.isDismissed = builder.isDismissed;
        this.isLoading = builder.isLoading;
        this.playbackEnabled = builder.playbackEnabled;
        this.scrollIndex = builder.scrollIndex;
    }

    public InspirationSwipeablePreviewState(Parcel parcel) {
        // Each boolean travels as an int, and only 1 reads back as true, so 0 or any other value
        // gives false; the read order matches the writes in writeToParcel.
        this.isDismissed = parcel.readInt() == 1;
        this.isLoading = parcel.readInt() == 1;
        this.playbackEnabled = parcel.readInt() == 1;
        this.scrollIndex = parcel.readInt();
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
        if (!(obj instanceof InspirationSwipeablePreviewState)) {
            return false;
        }
        InspirationSwipeablePreviewState other = (InspirationSwipeablePreviewState) obj;
        return this.isDismissed == other.isDismissed
                && this.isLoading == other.isLoading
                && this.playbackEnabled == other.playbackEnabled
                && this.scrollIndex == other.scrollIndex;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds each field in through ArgumentChecks.hash, in the same order
        // equals checks them, so instances that are equal on all four fields get the same hash.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.isDismissed);
        hash = ArgumentChecks.hash(hash, this.isLoading);
        hash = ArgumentChecks.hash(hash, this.playbackEnabled);
        hash = ArgumentChecks.hash(hash, this.scrollIndex);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isDismissed ? 1 : 0);
        parcel.writeInt(this.isLoading ? 1 : 0);
        parcel.writeInt(this.playbackEnabled ? 1 : 0);
        parcel.writeInt(this.scrollIndex);
    }
}
