/*
 * Holds one picker tile's media uri, id, type, overlay texts and icons, built from a
 * ThumbnailBuilder or read back from a parcel in the order writeToParcel writes them.
 */
package com.facebook.photos.simplepicker.components.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ThumbnailBuilder;

/**
 * One tile of a media picker grid: the media's uri and id, its kind (type), and the texts and
 * icon drawn over it.
 */
public final class Thumbnail implements Parcelable {
    public final Uri uri;
    public final String id;
    public final int type;
    public final String title;
    public final String subtitle;
    public final String tileNote;
    public final Uri typeIconUri;
    public final Uri stickerUri;
    public final String stickerId;

    public static final Parcelable.Creator<Thumbnail> CREATOR = new Parcelable.Creator<Thumbnail>() {
        @Override
        public Thumbnail createFromParcel(Parcel parcel) {
            return new Thumbnail(parcel);
        }

        @Override
        public Thumbnail[] newArray(int size) {
            return new Thumbnail[size];
        }
    };

    /**
     * The builder supplies no sticker, so stickerUri and stickerId are always null from here; only
     * the parcel constructor can set them, from whatever the parcel holds.
     */
    public Thumbnail(ThumbnailBuilder builder) {
        this.uri = builder.uri;
        this.id = builder.id;
        this.type = builder.type;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.tileNote = builder.tileNote;
        this.typeIconUri = builder.typeIconUri;
        this.stickerUri = null;
        this.stickerId = null;
    }

    /**
     * Reads in the order writeToParcel writes: uri, id, type, three texts, two icon uris, then the
     * sticker id. A change to one side needs the same change to the other.
     */
    public Thumbnail(Parcel parcel) {
        // Uri values are read with the Uri class's loader, and a uri written as null reads back as
        // null.
        this.uri = parcel.readParcelable(Uri.class.getClassLoader());
        this.id = parcel.readString();
        this.type = parcel.readInt();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.tileNote = parcel.readString();
        this.typeIconUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.stickerUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.stickerId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(uri, flags);
        parcel.writeString(id);
        parcel.writeInt(type);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(tileNote);
        parcel.writeParcelable(typeIconUri, flags);
        parcel.writeParcelable(stickerUri, flags);
        parcel.writeString(stickerId);
    }
}
