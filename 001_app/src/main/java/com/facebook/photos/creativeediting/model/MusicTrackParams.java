/*
 * Holds one music track choice as an immutable value, built from a MusicTrackParamsBuilder or read
 * from a parcel. Both constructors copy twenty-five source values and then set ten alias fields
 * from them, so each alias always equals its source. The parcel carries only the twenty-five
 * source values, in one fixed order shared by writeToParcel and the parcel constructor. The equals
 * and hashCode methods use the same twenty-five values, so the aliases never decide equality.
 */
package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.MusicTrackParamsBuilder;

/** A music track laid over a story: where it comes from, its title and artist, and which part of it plays how loud. */
public final class MusicTrackParams implements Parcelable {

    /**
     * Rebuilds an instance through the parcel constructor, which also derives the aliases again.
     */
    public static final Parcelable.Creator<MusicTrackParams> CREATOR = new Parcelable.Creator<MusicTrackParams>() {
        @Override
        public MusicTrackParams createFromParcel(Parcel parcel) {
            return new MusicTrackParams(parcel);
        }

        @Override
        public MusicTrackParams[] newArray(int size) {
            return new MusicTrackParams[size];
        }
    };

    /**
     * These are the first eight values in the parcel, all strings. Any of them may be null, and
     * the parcel keeps a null as null.
     */
    public final String assetId;
    public final String assetUri;
    public final String downloadUrl;
    public final String streamUrl;
    public final String localPath;
    public final String title;
    public final String artist;
    public final String artworkUrl;
    /**
     * Four flags, each parcelled as 1 or 0.
     */
    public final boolean isExplicit;
    public final boolean isPlayable;
    public final boolean isReady;
    public final boolean autoPlay;
    /**
     * Eleven ints, parcelled in this order after the flags.
     */
    public final int index;
    public final int startTimeMs;
    public final int startOffsetMs;
    public final int durationMs;
    public final int trackDurationMs;
    public final int trimStartMs;
    public final int trimEndMs;
    public final int trimLeft;
    public final int playheadMs;
    public final int fadeInDurationMs;
    public final int fadeOutDurationMs;
    /**
     * The last two values in the parcel; equals compares them with Float.compare.
     */
    public final float musicVolume;
    public final float loudness;
    /** The same value as playheadMs, under the name some callers use. */
    public final int A09;
    /** The same value as artworkUrl, under the name some callers use. */
    public final String A0I;
    /** The same value as title, under the name some callers use. */
    public final String A0M;
    /** The same value as isExplicit, under the name some callers use. */
    public final boolean A0R;
    /** The same value as artist, under the name some callers use. */
    public final String A0E;
    /** The same value as assetId, under the name some callers use. */
    public final String A0K;
    /** The same value as streamUrl, under the name some callers use. */
    public final String A0N;
    /** The same value as trackDurationMs, under the name some callers use. */
    public final int A06;
    /** The same value as startTimeMs: where the chosen part of the track starts. */
    public final int currentSelection;
    /** The same value as startOffsetMs: where the part the track suggests starts. */
    public final int defaultSelection;

    /**
     * Copies each builder value unchanged, with no range check, and only then sets the aliases
     * from the fields just assigned.
     */
    public MusicTrackParams(MusicTrackParamsBuilder builder) {
        this.assetId = builder.assetId;
        this.assetUri = builder.assetUri;
        this.downloadUrl = builder.downloadUrl;
        this.streamUrl = builder.streamUrl;
        this.localPath = builder.localPath;
        this.title = builder.title;
        this.artist = builder.artist;
        this.artworkUrl = builder.artworkUrl;
        this.isExplicit = builder.isExplicit;
        this.isPlayable = builder.isPlayable;
        this.isReady = builder.isReady;
        this.autoPlay = builder.autoPlay;
        this.index = builder.index;
        this.startTimeMs = builder.startTimeMs;
        this.startOffsetMs = builder.startOffsetMs;
        this.durationMs = builder.durationMs;
        this.trackDurationMs = builder.trackDurationMs;
        this.trimStartMs = builder.trimStartMs;
        this.trimEndMs = builder.trimEndMs;
        this.trimLeft = builder.trimLeft;
        this.playheadMs = builder.playheadMs;
        this.fadeInDurationMs = builder.fadeInDurationMs;
        this.fadeOutDurationMs = builder.fadeOutDurationMs;
        this.musicVolume = builder.musicVolume;
        this.loudness = builder.loudness;
        // Each alias takes the value just stored in its source field. For example, playheadMs 4200
        // gives A09 4200, and startTimeMs 15000 with startOffsetMs 30000 gives currentSelection
        // 15000 and defaultSelection 30000.
        this.A09 = this.playheadMs;
        this.A0I = this.artworkUrl;
        this.A0M = this.title;
        this.A0R = this.isExplicit;
        this.A0E = this.artist;
        this.A0K = this.assetId;
        this.A0N = this.streamUrl;
        this.A06 = this.trackDurationMs;
        this.currentSelection = this.startTimeMs;
        this.defaultSelection = this.startOffsetMs;
    }

    /**
     * Reads the twenty-five source values in writeToParcel's order: eight strings, four flags that
     * read true only for 1, eleven ints and two floats.
     */
    public MusicTrackParams(Parcel parcel) {
        this.assetId = parcel.readString();
        this.assetUri = parcel.readString();
        this.downloadUrl = parcel.readString();
        this.streamUrl = parcel.readString();
        this.localPath = parcel.readString();
        this.title = parcel.readString();
        this.artist = parcel.readString();
        this.artworkUrl = parcel.readString();
        this.isExplicit = parcel.readInt() == 1;
        this.isPlayable = parcel.readInt() == 1;
        this.isReady = parcel.readInt() == 1;
        this.autoPlay = parcel.readInt() == 1;
        this.index = parcel.readInt();
        this.startTimeMs = parcel.readInt();
        this.startOffsetMs = parcel.readInt();
        this.durationMs = parcel.readInt();
        this.trackDurationMs = parcel.readInt();
        this.trimStartMs = parcel.readInt();
        this.trimEndMs = parcel.readInt();
        this.trimLeft = parcel.readInt();
        this.playheadMs = parcel.readInt();
        this.fadeInDurationMs = parcel.readInt();
        this.fadeOutDurationMs = parcel.readInt();
        this.musicVolume = parcel.readFloat();
        this.loudness = parcel.readFloat();
        // The aliases are not in the parcel. They are derived again here, so they still match
        // their sources after a round trip.
        this.A09 = this.playheadMs;
        this.A0I = this.artworkUrl;
        this.A0M = this.title;
        this.A0R = this.isExplicit;
        this.A0E = this.artist;
        this.A0K = this.assetId;
        this.A0N = this.streamUrl;
        this.A06 = this.trackDurationMs;
        this.currentSelection = this.startTimeMs;
        this.defaultSelection = this.startOffsetMs;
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
        if (!(obj instanceof MusicTrackParams)) {
            return false;
        }
        MusicTrackParams other = (MusicTrackParams) obj;
        // Compares all twenty-five source values. The floats go through Float.compare, so two NaN
        // volumes count as equal while 0.0f and -0.0f do not. The aliases are skipped, which loses
        // nothing because each one matches its source.
        return ArgumentChecks.equal(this.assetId, other.assetId)
                && ArgumentChecks.equal(this.assetUri, other.assetUri)
                && ArgumentChecks.equal(this.downloadUrl, other.downloadUrl)
                && ArgumentChecks.equal(this.streamUrl, other.streamUrl)
                && ArgumentChecks.equal(this.localPath, other.localPath)
                && ArgumentChecks.equal(this.title, other.title)
                && ArgumentChecks.equal(this.artist, other.artist)
                && ArgumentChecks.equal(this.artworkUrl, other.artworkUrl)
                && this.isExplicit == other.isExplicit
                && this.isPlayable == other.isPlayable
                && this.isReady == other.isReady
                && this.autoPlay == other.autoPlay
                && this.index == other.index
                && this.startTimeMs == other.startTimeMs
                && this.startOffsetMs == other.startOffsetMs
                && this.durationMs == other.durationMs
                && this.trackDurationMs == other.trackDurationMs
                && this.trimStartMs == other.trimStartMs
                && this.trimEndMs == other.trimEndMs
                && this.trimLeft == other.trimLeft
                && this.playheadMs == other.playheadMs
                && this.fadeInDurationMs == other.fadeInDurationMs
                && this.fadeOutDurationMs == other.fadeOutDurationMs
                && Float.compare(this.musicVolume, other.musicVolume) == 0
                && Float.compare(this.loudness, other.loudness) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the same twenty-five values, starting from 1, in the order equals checks them.
        // Ints are widened to long and floats to double before they are folded.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.assetId);
        hash = ArgumentChecks.hash(hash, this.assetUri);
        hash = ArgumentChecks.hash(hash, this.downloadUrl);
        hash = ArgumentChecks.hash(hash, this.streamUrl);
        hash = ArgumentChecks.hash(hash, this.localPath);
        hash = ArgumentChecks.hash(hash, this.title);
        hash = ArgumentChecks.hash(hash, this.artist);
        hash = ArgumentChecks.hash(hash, this.artworkUrl);
        hash = ArgumentChecks.hash(hash, this.isExplicit);
        hash = ArgumentChecks.hash(hash, this.isPlayable);
        hash = ArgumentChecks.hash(hash, this.isReady);
        hash = ArgumentChecks.hash(hash, this.autoPlay);
        hash = ArgumentChecks.hash(hash, (long) this.index);
        hash = ArgumentChecks.hash(hash, (long) this.startTimeMs);
        hash = ArgumentChecks.hash(hash, (long) this.startOffsetMs);
        hash = ArgumentChecks.hash(hash, (long) this.durationMs);
        hash = ArgumentChecks.hash(hash, (long) this.trackDurationMs);
        hash = ArgumentChecks.hash(hash, (long) this.trimStartMs);
        hash = ArgumentChecks.hash(hash, (long) this.trimEndMs);
        hash = ArgumentChecks.hash(hash, (long) this.trimLeft);
        hash = ArgumentChecks.hash(hash, (long) this.playheadMs);
        hash = ArgumentChecks.hash(hash, (long) this.fadeInDurationMs);
        hash = ArgumentChecks.hash(hash, (long) this.fadeOutDurationMs);
        hash = ArgumentChecks.hash(hash, (double) this.musicVolume);
        hash = ArgumentChecks.hash(hash, (double) this.loudness);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes in the order the parcel constructor reads: the eight strings, the four flags, the
        // eleven ints, then musicVolume and loudness. Adding a field means adding it at the same
        // position in both places.
        parcel.writeString(this.assetId);
        parcel.writeString(this.assetUri);
        parcel.writeString(this.downloadUrl);
        parcel.writeString(this.streamUrl);
        parcel.writeString(this.localPath);
        parcel.writeString(this.title);
        parcel.writeString(this.artist);
        parcel.writeString(this.artworkUrl);
        // Each flag goes out as 1 or 0; the reader treats only 1 as true.
        parcel.writeInt(this.isExplicit ? 1 : 0);
        parcel.writeInt(this.isPlayable ? 1 : 0);
        parcel.writeInt(this.isReady ? 1 : 0);
        parcel.writeInt(this.autoPlay ? 1 : 0);
        parcel.writeInt(this.index);
        parcel.writeInt(this.startTimeMs);
        parcel.writeInt(this.startOffsetMs);
        parcel.writeInt(this.durationMs);
        parcel.writeInt(this.trackDurationMs);
        parcel.writeInt(this.trimStartMs);
        parcel.writeInt(this.trimEndMs);
        parcel.writeInt(this.trimLeft);
        parcel.writeInt(this.playheadMs);
        parcel.writeInt(this.fadeInDurationMs);
        parcel.writeInt(this.fadeOutDurationMs);
        parcel.writeFloat(this.musicVolume);
        parcel.writeFloat(this.loudness);
    }
}
