/*
 * Holds four load-control buffer durations in milliseconds, built from JSON through Jackson's
 * creator, from a builder, or from a Parcel. Equality and hashing cover all four fields, so two
 * settings with the same durations match however each was built. The Parcel constructor reads the
 * four ints in the same order writeToParcel writes them.
 */
package com.facebook.video.videoprotocol;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.PlaybackSettingsBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class PlaybackSettings implements Parcelable {

    public static final Parcelable.Creator<PlaybackSettings> CREATOR = new Parcelable.Creator<PlaybackSettings>() {
        @Override
        public PlaybackSettings createFromParcel(Parcel parcel) {
            return new PlaybackSettings(parcel);
        }

        @Override
        public PlaybackSettings[] newArray(int size) {
            return new PlaybackSettings[size];
        }
    };

    public final int loadControlBufferForPlaybackAfterRebufferMs;
    public final int loadControlBufferForPlaybackMs;
    public final int loadControlMaxBufferMs;
    public final int loadControlMinBufferMs;

    /**
     * Jackson calls this constructor and binds each snake_case JSON property to the parameter
     * annotated with that name.
     */
    @JsonCreator
    public PlaybackSettings(@JsonProperty("load_control_buffer_for_playback_after_rebuffer_ms") int loadControlBufferForPlaybackAfterRebufferMs,
            @JsonProperty("load_control_buffer_for_playback_ms") int loadControlBufferForPlaybackMs,
            @JsonProperty("load_control_max_buffer_ms") int loadControlMaxBufferMs,
            @JsonProperty("load_control_min_buffer_ms") int loadControlMinBufferMs) {
        this.loadControlBufferForPlaybackAfterRebufferMs = loadControlBufferForPlaybackAfterRebufferMs;
        this.loadControlBufferForPlaybackMs = loadControlBufferForPlaybackMs;
        this.loadControlMaxBufferMs = loadControlMaxBufferMs;
        this.loadControlMinBufferMs = loadControlMinBufferMs;
    }

    /**
     * Takes the builder's four values once; the fields are final ints, so later changes to the
     * builder do not reach this object.
     */
    public PlaybackSettings(PlaybackSettingsBuilder builder) {
        this.loadControlBufferForPlaybackAfterRebufferMs = builder.loadControlBufferForPlaybackAfterRebufferMs;
        this.loadControlBufferForPlaybackMs = builder.loadControlBufferForPlaybackMs;
        this.loadControlMaxBufferMs = builder.loadControlMaxBufferMs;
        this.loadControlMinBufferMs = builder.loadControlMinBufferMs;
    }

    public PlaybackSettings(Parcel parcel) {
        // Read order is after-rebuffer, for-playback, max, then min, the same order writeToParcel
        // uses.
        this.loadControlBufferForPlaybackAfterRebufferMs = parcel.readInt();
        this.loadControlBufferForPlaybackMs = parcel.readInt();
        this.loadControlMaxBufferMs = parcel.readInt();
        this.loadControlMinBufferMs = parcel.readInt();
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
        // Also returns false for null, since instanceof fails on null. The class is final, so no
        // subclass can make equality one-sided.
        if (!(obj instanceof PlaybackSettings)) {
            return false;
        }
        PlaybackSettings other = (PlaybackSettings) obj;
        return this.loadControlBufferForPlaybackAfterRebufferMs == other.loadControlBufferForPlaybackAfterRebufferMs
                && this.loadControlBufferForPlaybackMs == other.loadControlBufferForPlaybackMs
                && this.loadControlMaxBufferMs == other.loadControlMaxBufferMs
                && this.loadControlMinBufferMs == other.loadControlMinBufferMs;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds each field in through ArgumentChecks.hash in a fixed order, so
        // settings that are equal under equals feed the same values in the same order.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.loadControlBufferForPlaybackAfterRebufferMs);
        hash = ArgumentChecks.hash(hash, this.loadControlBufferForPlaybackMs);
        hash = ArgumentChecks.hash(hash, this.loadControlMaxBufferMs);
        hash = ArgumentChecks.hash(hash, this.loadControlMinBufferMs);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Must stay in the order the Parcel constructor reads; swapping two writes would silently
        // swap those durations on the other side.
        parcel.writeInt(this.loadControlBufferForPlaybackAfterRebufferMs);
        parcel.writeInt(this.loadControlBufferForPlaybackMs);
        parcel.writeInt(this.loadControlMaxBufferMs);
        parcel.writeInt(this.loadControlMinBufferMs);
    }
}
