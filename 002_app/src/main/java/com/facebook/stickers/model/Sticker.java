/*
 * Immutable sticker record passed between components as a Parcelable. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them: id, url, the seven Uris, then the state
 * name. A new field has to go into both methods at the same position, or every later field is read
 * wrongly.
 */
package com.facebook.stickers.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLStickerState;

/**
 * A sticker of a pack: its id and page url, its image at three sizes on the server and, once
 * downloaded, on the device, and whether the viewer may use it.
 */
public final class Sticker implements Parcelable {
    /**
     * createFromParcel hands off to the Parcel constructor, and newArray only allocates an empty
     * array.
     */
    public static final Parcelable.Creator<Sticker> CREATOR = new Parcelable.Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel parcel) {
            return new Sticker(parcel);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    public final String id;
    public final String url;
    public final Uri uri;
    public final Uri smallUri;
    public final Uri mediumUri;
    public final Uri largeUri;
    public final Uri localSmallUri;
    public final Uri localMediumUri;
    public final Uri localLargeUri;
    public final GraphQLStickerState state;

    /**
     * Stores the values as given without checks, so any Uri or the state may be null.
     */
    public Sticker(String id, String url, Uri uri, Uri smallUri, Uri mediumUri, Uri largeUri, Uri localSmallUri, Uri localMediumUri, Uri localLargeUri, GraphQLStickerState state) {
        this.id = id;
        this.url = url;
        this.uri = uri;
        this.smallUri = smallUri;
        this.mediumUri = mediumUri;
        this.largeUri = largeUri;
        this.localSmallUri = localSmallUri;
        this.localMediumUri = localMediumUri;
        this.localLargeUri = localLargeUri;
        this.state = state;
    }

    public Sticker(Parcel parcel) {
        this.id = parcel.readString();
        this.url = parcel.readString();
        // Each Uri is read with Uri's class loader so its class resolves, and a null written by
        // writeParcelable comes back as null.
        this.uri = parcel.readParcelable(Uri.class.getClassLoader());
        this.smallUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.mediumUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.largeUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.localSmallUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.localMediumUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.localLargeUri = parcel.readParcelable(Uri.class.getClassLoader());
        String stateName = parcel.readString();
        // The state travels as its enum name, with null meaning no state. valueOf throws
        // IllegalArgumentException for a name GraphQLStickerState does not define.
        this.state = stateName == null ? null : GraphQLStickerState.valueOf(stateName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        // writeParcelable writes each Uri's class name ahead of its data, which readParcelable
        // needs to rebuild it. A null Uri is written as a null marker.
        parcel.writeParcelable(this.uri, flags);
        parcel.writeParcelable(this.smallUri, flags);
        parcel.writeParcelable(this.mediumUri, flags);
        parcel.writeParcelable(this.largeUri, flags);
        parcel.writeParcelable(this.localSmallUri, flags);
        parcel.writeParcelable(this.localMediumUri, flags);
        parcel.writeParcelable(this.localLargeUri, flags);
        // Written last as its name, matching the final read in the Parcel constructor.
        parcel.writeString(this.state == null ? null : this.state.name());
    }
}
