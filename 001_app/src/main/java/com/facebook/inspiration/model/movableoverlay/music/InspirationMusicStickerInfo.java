/*
 * Carries a music sticker's song details, track choice, style, index lists, scale and an optional
 * overlay position, built from JSON, from a builder or from a Parcel. The constructors copy both
 * index lists into ImmutableLists, and the JSON and builder paths turn a null list into an empty
 * one, so those two fields are never null. Scalars and Strings travel through the Parcel directly,
 * with booleans as 1 or 0. The lists, the position and the nullable style go through the Parcel's
 * generic value encoding. equals and hashCode cover all fourteen fields in declaration order.
 */
package com.facebook.inspiration.model.movableoverlay.music;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.MusicStickerInfoBuilder;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class InspirationMusicStickerInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationMusicStickerInfo> CREATOR = new Parcelable.Creator<InspirationMusicStickerInfo>() {
        @Override
        public InspirationMusicStickerInfo createFromParcel(Parcel parcel) {
            return new InspirationMusicStickerInfo(parcel);
        }

        @Override
        public InspirationMusicStickerInfo[] newArray(int size) {
            return new InspirationMusicStickerInfo[size];
        }
    };

    public final String albumTitle;
    public final String artistName;
    public final boolean composerEnabled;
    public final String coverArtwork;
    public final int defaultTrack;
    public final int duration;
    /**
     * These are raw ImmutableLists, so their element types are not fixed here; for the Parcel
     * round trip, each element must be a type that Parcel.writeValue accepts.
     */
    public final ImmutableList indexKeys;
    public final ImmutableList indexValues;
    public final boolean isExplicit;
    public final int musicStickerStyle;
    public final InspirationOverlayPosition overlayPosition;
    public final float scaleFactor;
    public final String songTitle;
    /**
     * Boxed, unlike musicStickerStyle, so it can be null; that is why the Parcel code uses
     * writeValue and readValue for it.
     */
    public final Integer style;

    @JsonCreator
    public InspirationMusicStickerInfo(@JsonProperty("album_title") String albumTitle,
            @JsonProperty("artist_name") String artistName,
            @JsonProperty("composer_enabled") boolean composerEnabled,
            @JsonProperty("cover_artwork") String coverArtwork,
            @JsonProperty("default_track") int defaultTrack,
            @JsonProperty("duration") int duration,
            @JsonProperty("index_keys") List indexKeys,
            @JsonProperty("index_values") List indexValues,
            @JsonProperty("is_explicit") boolean isExplicit,
            @JsonProperty("music_sticker_style") int musicStickerStyle,
            @JsonProperty("overlay_position") InspirationOverlayPosition overlayPosition,
            @JsonProperty("scale_factor") float scaleFactor,
            @JsonProperty("song_title") String songTitle,
            @JsonProperty("style") Integer style) {
        this.albumTitle = albumTitle;
        this.artistName = artistName;
        this.composerEnabled = composerEnabled;
        this.coverArtwork = coverArtwork;
        this.defaultTrack = defaultTrack;
        this.duration = duration;
        // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not
        // reach this object; Guava's copyOf rejects null elements with a NullPointerException.
        this.indexKeys = indexKeys == null ? ImmutableList.of() : ImmutableList.copyOf(indexKeys);
        this.indexValues = indexValues == null ? ImmutableList.of() : ImmutableList.copyOf(indexValues);
        this.isExplicit = isExplicit;
        this.musicStickerStyle = musicStickerStyle;
        // Stored as given and may be null; writeValue and readValue carry a null position through
        // the Parcel unchanged.
        this.overlayPosition = overlayPosition;
        this.scaleFactor = scaleFactor;
        this.songTitle = songTitle;
        this.style = style;
    }

    /**
     * Mirrors the JSON constructor field for field, with the same null-to-empty rule for the two
     * index lists.
     */
    public InspirationMusicStickerInfo(MusicStickerInfoBuilder builder) {
        this.albumTitle = builder.albumTitle;
        this.artistName = builder.artistName;
        this.composerEnabled = builder.composerEnabled;
        this.coverArtwork = builder.coverArtwork;
        this.defaultTrack = builder.defaultTrack;
        this.duration = builder.duration;
        this.indexKeys = builder.indexKeys == null ? ImmutableList.of() : ImmutableList.copyOf(builder.indexKeys);
        this.indexValues = builder.indexValues == null ? ImmutableList.of() : ImmutableList.copyOf(builder.indexValues);
        this.isExplicit = builder.isExplicit;
        this.musicStickerStyle = builder.musicStickerStyle;
        this.overlayPosition = builder.overlayPosition;
        this.scaleFactor = builder.scaleFactor;
        this.songTitle = builder.songTitle;
        this.style = builder.style;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The lists come back from
     * readArrayList and are copied into ImmutableLists. This class's own class loader is what
     * readValue and readArrayList use to rebuild the position and any list elements.
     */
    public InspirationMusicStickerInfo(Parcel parcel) {
        this.albumTitle = parcel.readString();
        this.artistName = parcel.readString();
        // Only 1 reads as true, which matches the 1 or 0 that writeToParcel writes for this flag.
        this.composerEnabled = parcel.readInt() == 1;
        this.coverArtwork = parcel.readString();
        this.defaultTrack = parcel.readInt();
        this.duration = parcel.readInt();
        this.indexKeys = ImmutableList.copyOf(parcel.readArrayList(InspirationMusicStickerInfo.class.getClassLoader()));
        this.indexValues = ImmutableList.copyOf(parcel.readArrayList(InspirationMusicStickerInfo.class.getClassLoader()));
        this.isExplicit = parcel.readInt() == 1;
        this.musicStickerStyle = parcel.readInt();
        this.overlayPosition = (InspirationOverlayPosition) parcel.readValue(InspirationMusicStickerInfo.class.getClassLoader());
        this.scaleFactor = parcel.readFloat();
        this.songTitle = parcel.readString();
        // readValue returns a null style as null and otherwise an Integer, because writeValue
        // recorded the boxed value's type.
        this.style = (Integer) parcel.readValue(InspirationMusicStickerInfo.class.getClassLoader());
    }

    /**
     * Returns the stored position, which may be null, since no constructor checks it.
     */
    public final InspirationOverlayPosition getOverlayPosition() {
        return this.overlayPosition;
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
        if (!(obj instanceof InspirationMusicStickerInfo)) {
            return false;
        }
        InspirationMusicStickerInfo other = (InspirationMusicStickerInfo) obj;
        // scaleFactor is compared with float ==, so 0.0f equals -0.0f, and a NaN scale matches no
        // other instance.
        return ArgumentChecks.equal(this.albumTitle, other.albumTitle)
                && ArgumentChecks.equal(this.artistName, other.artistName)
                && this.composerEnabled == other.composerEnabled
                && ArgumentChecks.equal(this.coverArtwork, other.coverArtwork)
                && this.defaultTrack == other.defaultTrack
                && this.duration == other.duration
                && ArgumentChecks.equal(this.indexKeys, other.indexKeys)
                && ArgumentChecks.equal(this.indexValues, other.indexValues)
                && this.isExplicit == other.isExplicit
                && this.musicStickerStyle == other.musicStickerStyle
                && ArgumentChecks.equal(this.overlayPosition, other.overlayPosition)
                && this.scaleFactor == other.scaleFactor
                && ArgumentChecks.equal(this.songTitle, other.songTitle)
                && ArgumentChecks.equal(this.style, other.style);
    }

    @Override
    public final int hashCode() {
        // Folds in the same fourteen fields as equals, in declaration order, starting from 1.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.albumTitle);
        hash = ArgumentChecks.hash(hash, this.artistName);
        hash = ArgumentChecks.hash(hash, this.composerEnabled);
        hash = ArgumentChecks.hash(hash, this.coverArtwork);
        hash = ArgumentChecks.hash(hash, this.defaultTrack);
        hash = ArgumentChecks.hash(hash, this.duration);
        hash = ArgumentChecks.hash(hash, this.indexKeys);
        hash = ArgumentChecks.hash(hash, this.indexValues);
        hash = ArgumentChecks.hash(hash, this.isExplicit);
        hash = ArgumentChecks.hash(hash, this.musicStickerStyle);
        hash = ArgumentChecks.hash(hash, this.overlayPosition);
        hash = ArgumentChecks.hash(hash, this.scaleFactor);
        hash = ArgumentChecks.hash(hash, this.songTitle);
        hash = ArgumentChecks.hash(hash, this.style);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.albumTitle);
        parcel.writeString(this.artistName);
        parcel.writeInt(this.composerEnabled ? 1 : 0);
        parcel.writeString(this.coverArtwork);
        parcel.writeInt(this.defaultTrack);
        parcel.writeInt(this.duration);
        // writeList writes each list's length followed by its elements; readArrayList in the
        // Parcel constructor reads them back in the same order.
        parcel.writeList(this.indexKeys);
        parcel.writeList(this.indexValues);
        parcel.writeInt(this.isExplicit ? 1 : 0);
        parcel.writeInt(this.musicStickerStyle);
        // writeValue tags the position with its type, or writes a null marker, so the reader needs
        // no separate presence flag.
        parcel.writeValue(this.overlayPosition);
        parcel.writeFloat(this.scaleFactor);
        parcel.writeString(this.songTitle);
        parcel.writeValue(this.style);
    }
}
