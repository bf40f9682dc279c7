/*
 * Holds two playback flags as an immutable value, built from an
 * InspirationVideoPlaybackStateBuilder or restored from a Parcel through CREATOR. writeToParcel
 * writes isPaused and then autoplay as 1 or 0, and the Parcel constructor reads them in the same
 * order, so a value read back equals the one written.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationVideoPlaybackStateBuilder;

/** Whether the composer's video preview is paused and whether it plays by itself. */
public final class InspirationVideoPlaybackState implements Parcelable {

    public static final Parcelable.Creator<InspirationVideoPlaybackState> CREATOR = new Parcelable.Creator<InspirationVideoPlaybackState>() {
        @Override
        public InspirationVideoPlaybackState createFromParcel(Parcel parcel) {
            return new InspirationVideoPlaybackState(parcel);
        }

        @Override
        public InspirationVideoPlaybackState[] newArray(int size) {
            return new InspirationVideoPlaybackState[size];
        }
    };

    public final boolean isPaused;
    public final boolean autoplay;

    /**
     * There is no JSON creator here, so outside a Parcel the builder is the only way to make one.
     */
    public InspirationVideoPlaybackState(InspirationVideoPlaybackStateBuilder builder) {
        this.isPaused = builder.isPaused;
        this.autoplay = builder.autoplay;
    }

    public InspirationVideoPlaybackState(Parcel parcel) {
        // Only the int 1 maps to true; 0 and any other value give false.
        this.isPaused = parcel.readInt() == 1;
        this.autoplay = parcel.readInt() == 1;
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
        if (!(obj instanceof InspirationVideoPlaybackState)) {
            return false;
        }
        InspirationVideoPlaybackState other = (InspirationVideoPlaybackState) obj;
        // Both flags take part, and hashCode folds the same two from a start of 1 through
        // ArgumentChecks.hash, so equal instances get equal hashes.
        return this.isPaused == other.isPaused
                && this.autoplay == other.autoplay;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.isPaused);
        hash = ArgumentChecks.hash(hash, this.autoplay);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isPaused ? 1 : 0);
        parcel.writeInt(this.autoplay ? 1 : 0);
    }
}
