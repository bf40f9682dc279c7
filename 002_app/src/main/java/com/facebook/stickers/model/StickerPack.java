/*
 * Holds one sticker pack's four values in final fields and carries them across a Parcel.
 * writeToParcel writes id, name, artist and thumbnail in that order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package com.facebook.stickers.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A pack of stickers as the store and tray show it: its id, name, artist and thumbnail. */
public final class StickerPack implements Parcelable {
    public static final Parcelable.Creator<StickerPack> CREATOR = new Parcelable.Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel parcel) {
            return new StickerPack(parcel);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    public final String id;
    public final String name;
    public final String artist;
    public final Uri thumbnailUri;

    public StickerPack(String id, String name, String artist, Uri thumbnailUri) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.thumbnailUri = thumbnailUri;
    }

    /**
     * The reads must follow writeToParcel's order exactly; swapping two readString calls would
     * swap name and artist with no error.
     */
    public StickerPack(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.artist = parcel.readString();
        // A null thumbnail written by writeParcelable comes back here as null.
        this.thumbnailUri = parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.artist);
        parcel.writeParcelable(this.thumbnailUri, flags);
    }
}
