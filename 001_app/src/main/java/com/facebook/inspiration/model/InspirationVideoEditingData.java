/*
 * Builds an immutable record of a video's edit state from an InspirationVideoEditingDataBuilder or
 * from a Parcel. Both constructors fill the same four core fields, then derive musicTrackParams
 * from musicTrack and both mute fields from enabled, so those copies match their sources.
 * videoEditingId and uri are mutable and are left null by the builder constructor. They travel
 * through the Parcel after the core fields and play no part in equals or hashCode.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationVideoEditingDataBuilder;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;

/** Edits made to a captured video before posting: music track, crop and trim. */
public final class InspirationVideoEditingData implements Parcelable {

    public static final Parcelable.Creator<InspirationVideoEditingData> CREATOR = new Parcelable.Creator<InspirationVideoEditingData>() {
        @Override
        public InspirationVideoEditingData createFromParcel(Parcel parcel) {
            return new InspirationVideoEditingData(parcel);
        }

        @Override
        public InspirationVideoEditingData[] newArray(int size) {
            return new InspirationVideoEditingData[size];
        }
    };

    public final boolean enabled;
    public final MusicTrackParams musicTrack;
    public final PersistableRect cropRect;
    public final VideoTrimParams trimParams;
    /** The same value as musicTrack, under the name some callers use. */
    public final MusicTrackParams musicTrackParams;
    /** The same value as enabled, the mute flag, under the names some callers use. */
    public final boolean audioMuted;
    /**
     * Copied from enabled in both constructors, so it always holds the same value as audioMuted.
     */
    public final boolean videoMuted;
    /** The id of the editing session the video was edited in; unset until one is given. */
    public String videoEditingId;
    /** The uri of the video as edited, once it is rendered; unset until one is given. */
    public String uri;

    public InspirationVideoEditingData(InspirationVideoEditingDataBuilder builder) {
        this.enabled = builder.enabled;
        this.musicTrack = builder.musicTrack;
        this.cropRect = builder.cropRect;
        this.trimParams = builder.trimParams;
        // The derived fields are set from this object's own fields after those are assigned, not
        // from the builder, so they cannot drift from musicTrack and enabled.
        this.musicTrackParams = this.musicTrack;
        this.audioMuted = this.enabled;
        this.videoMuted = this.enabled;
    }

    public InspirationVideoEditingData(Parcel parcel) {
        this.enabled = parcel.readInt() == 1;
        // readValue restores each nested object, or null, and uses this class's loader to find its
        // class; the order here must match the writeValue calls in writeToParcel.
        this.musicTrack = (MusicTrackParams) parcel.readValue(InspirationVideoEditingData.class.getClassLoader());
        this.cropRect = (PersistableRect) parcel.readValue(InspirationVideoEditingData.class.getClassLoader());
        this.trimParams = (VideoTrimParams) parcel.readValue(InspirationVideoEditingData.class.getClassLoader());
        // These two strings come after the three nested values in the stream, matching the last
        // two writes in writeToParcel.
        this.videoEditingId = parcel.readString();
        this.uri = parcel.readString();
        this.musicTrackParams = this.musicTrack;
        this.audioMuted = this.enabled;
        this.videoMuted = this.enabled;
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
        if (!(obj instanceof InspirationVideoEditingData)) {
            return false;
        }
        InspirationVideoEditingData other = (InspirationVideoEditingData) obj;
        // Only enabled and the three edit objects are compared, since the copied fields follow
        // from them; videoEditingId and uri are not checked, so two instances that differ only in
        // those compare equal.
        return this.enabled == other.enabled
                && ArgumentChecks.equal(this.musicTrack, other.musicTrack)
                && ArgumentChecks.equal(this.cropRect, other.cropRect)
                && ArgumentChecks.equal(this.trimParams, other.trimParams);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.enabled);
        hash = ArgumentChecks.hash(hash, this.musicTrack);
        hash = ArgumentChecks.hash(hash, this.cropRect);
        hash = ArgumentChecks.hash(hash, this.trimParams);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeValue(this.musicTrack);
        parcel.writeValue(this.cropRect);
        parcel.writeValue(this.trimParams);
        parcel.writeString(this.videoEditingId);
        parcel.writeString(this.uri);
    }
}
