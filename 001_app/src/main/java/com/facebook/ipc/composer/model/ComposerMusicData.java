/*
 * Holds a single playback offset in milliseconds and carries it across a Parcel as one int, which
 * the parcel constructor reads back from the same slot that writeToParcel fills; equality and
 * hashing go by that int alone.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Music attached to the composer: where in the track playback starts. It travels with the composer
 * model through parcels.
 */
public final class ComposerMusicData implements Parcelable {
    public static final Parcelable.Creator<ComposerMusicData> CREATOR = new Parcelable.Creator<ComposerMusicData>() {
        @Override
        public ComposerMusicData createFromParcel(Parcel parcel) {
            return new ComposerMusicData(parcel);
        }

        @Override
        public ComposerMusicData[] newArray(int size) {
            return new ComposerMusicData[size];
        }
    };

    public final int startTimeMs;

    public ComposerMusicData() {
        // With no offset given, playback starts at 0.
        this(0);
    }

    public ComposerMusicData(int startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public ComposerMusicData(Parcel parcel) {
        this.startTimeMs = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.startTimeMs);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ComposerMusicData && ((ComposerMusicData) obj).startTimeMs == this.startTimeMs;
    }

    @Override
    public int hashCode() {
        // Mixing in the class hash still gives equal offsets equal hashes; for an offset of 1500
        // the result is 31 times the class hash plus 1500, wrapping on int overflow.
        return 31 * ComposerMusicData.class.hashCode() + this.startTimeMs;
    }
}
