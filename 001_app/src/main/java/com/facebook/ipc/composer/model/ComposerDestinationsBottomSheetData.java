package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AlbumModel;
import app.livingroom.DestinationsBottomSheetDataBuilder;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * What the composer's destinations sheet has picked besides the target: the album to post into
 * and the visibility of the chosen group.
 */
public final class ComposerDestinationsBottomSheetData implements Parcelable {
    public static final Parcelable.Creator<ComposerDestinationsBottomSheetData> CREATOR = new Parcelable.Creator<ComposerDestinationsBottomSheetData>() {
        @Override
        public ComposerDestinationsBottomSheetData createFromParcel(Parcel parcel) {
            return new ComposerDestinationsBottomSheetData(parcel);
        }

        @Override
        public ComposerDestinationsBottomSheetData[] newArray(int size) {
            return new ComposerDestinationsBottomSheetData[size];
        }
    };

    /** A GraphQL tree, so it is kept out of the model's JSON. */
    @JsonIgnore
    public final AlbumModel album;
    public final GraphQLGroupVisibility visibility;

    public ComposerDestinationsBottomSheetData() {
        this.album = null;
        this.visibility = null;
    }

    public ComposerDestinationsBottomSheetData(DestinationsBottomSheetDataBuilder builder) {
        this.album = builder.album;
        this.visibility = builder.visibility;
    }

    /** The album, a GraphQL tree, does not travel in a parcel; the visibility does. */
    public ComposerDestinationsBottomSheetData(Parcel parcel) {
        this.album = null;
        String visibility = parcel.readString();
        this.visibility = visibility == null ? null : GraphQLGroupVisibility.valueOf(visibility);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.visibility == null ? null : this.visibility.name());
    }
}
