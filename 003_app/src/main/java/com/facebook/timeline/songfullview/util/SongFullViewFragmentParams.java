/*
 * Carries the arguments of a song full view as an immutable Parcelable. The first constructor
 * copies every field from a SongFullViewParamsBuilder, the parcel constructor rebuilds one from
 * what writeToParcel wrote, and CREATOR gives the framework that parcel path. The parcel holds ten
 * strings and two booleans in one fixed order, so the reading constructor and writeToParcel must
 * change together.
 */
package com.facebook.timeline.songfullview.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.SongFullViewParamsBuilder;

/**
 * The song a full view opens on: its ids, title, artist and artwork, who opened it and from where.
 */
public final class SongFullViewFragmentParams implements Parcelable {
    /**
     * The framework calls this to rebuild instances, and arrays of them, when a Bundle holding
     * these params is unparceled.
     */
    public static final Parcelable.Creator<SongFullViewFragmentParams> CREATOR = new Parcelable.Creator<SongFullViewFragmentParams>() {
        @Override
        public SongFullViewFragmentParams createFromParcel(Parcel parcel) {
            return new SongFullViewFragmentParams(parcel);
        }

        @Override
        public SongFullViewFragmentParams[] newArray(int size) {
            return new SongFullViewFragmentParams[size];
        }
    };

    public final String artistId;
    public final String artistName;
    public final String artworkUrl;
    public final String audioAssetId;
    public final String entryPoint;
    public final String explicitLabel;
    public final boolean isPinned;
    public final boolean isSelected;
    public final String profileId;
    public final String songId;
    public final String songTitle;
    public final String viewerName;

    /**
     * Takes each field as the builder holds it now; later changes to the builder do not reach this
     * object.
     */
    public SongFullViewFragmentParams(SongFullViewParamsBuilder builder) {
        this.artistId = builder.artistId;
        this.artistName = builder.artistName;
        this.artworkUrl = builder.artworkUrl;
        this.audioAssetId = builder.audioAssetId;
        this.entryPoint = builder.entryPoint;
        this.explicitLabel = builder.explicitLabel;
        this.isPinned = builder.isPinned;
        this.isSelected = builder.isSelected;
        this.profileId = builder.profileId;
        this.songId = builder.songId;
        this.songTitle = builder.songTitle;
        this.viewerName = builder.viewerName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; one read out of place would
     * shift every later field onto the wrong value.
     */
    public SongFullViewFragmentParams(Parcel parcel) {
        this.artistId = parcel.readString();
        this.artistName = parcel.readString();
        this.artworkUrl = parcel.readString();
        this.audioAssetId = parcel.readString();
        this.entryPoint = parcel.readString();
        this.explicitLabel = parcel.readString();
        // Booleans travel as ints: 1 reads as true and any other value, 0 included, as false.
        this.isPinned = parcel.readInt() == 1;
        this.isSelected = parcel.readInt() == 1;
        this.profileId = parcel.readString();
        this.songId = parcel.readString();
        this.songTitle = parcel.readString();
        this.viewerName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.artistId);
        parcel.writeString(this.artistName);
        parcel.writeString(this.artworkUrl);
        parcel.writeString(this.audioAssetId);
        parcel.writeString(this.entryPoint);
        parcel.writeString(this.explicitLabel);
        // Writes 1 for true and 0 for false, the encoding the parcel constructor decodes.
        parcel.writeInt(this.isPinned ? 1 : 0);
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeString(this.profileId);
        parcel.writeString(this.songId);
        parcel.writeString(this.songTitle);
        parcel.writeString(this.viewerName);
    }
}
