/*
 * Carries an album change request through a Parcel as seven strings and one enum. writeToParcel
 * and the Parcel constructor walk the fields in declaration order. A change to one side must be
 * made to the other, or every later field is read from the wrong place.
 */
package com.facebook.photos.data.method;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AlbumConversionMode;

import com.facebook.redex.PhotoDataAndEditGalleryParcelCreator;

/**
 * A request to change an album: its name, text, place, privacy or kind. A null field is left as
 * the album has it.
 */
public final class UpdatePhotoAlbumParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoDataAndEditGalleryParcelCreator(2);

    public final String albumId;
    public final String name;
    public final String description;
    public final String placeId;
    public final String privacy;
    public final AlbumConversionMode conversionMode;
    public final String albumType;
    public final String contributors;

    public UpdatePhotoAlbumParams(String albumId, String name, String description, String placeId, String privacy, AlbumConversionMode conversionMode, String albumType, String contributors) {
        this.albumId = albumId;
        this.name = name;
        this.description = description;
        this.placeId = placeId;
        this.privacy = privacy;
        this.conversionMode = conversionMode;
        this.albumType = albumType;
        this.contributors = contributors;
    }

    public UpdatePhotoAlbumParams(Parcel parcel) {
        this.albumId = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.placeId = parcel.readString();
        this.privacy = parcel.readString();
        // The enum goes through Java serialization rather than by name; a null conversion mode
        // reads back as null, and the cast holds as long as writeToParcel writes only an
        // AlbumConversionMode or null.
        this.conversionMode = (AlbumConversionMode) parcel.readSerializable();
        this.albumType = parcel.readString();
        this.contributors = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.albumId);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.placeId);
        // writeString accepts null, so each unchanged string field is written as a null marker
        // rather than left out.
        parcel.writeString(this.privacy);
        parcel.writeSerializable(this.conversionMode);
        parcel.writeString(this.albumType);
        parcel.writeString(this.contributors);
    }
}
