/*
 * Holds a place to create and carries it across a Parcel. All fields are final and are set once,
 * either by the value constructor or by the Parcel constructor. writeToParcel and the Parcel
 * constructor share one order: name, categoryId, latitude, longitude, address. A change to one of
 * them must be made to the other as well.
 */
package com.facebook.places.create.network;

import android.os.Parcel;
import android.os.Parcelable;

/** The place to create: its name, category and where it stands. */
public final class PlaceCreationParams implements Parcelable {
    public static final Parcelable.Creator<PlaceCreationParams> CREATOR = new Parcelable.Creator<PlaceCreationParams>() {
        @Override
        public PlaceCreationParams createFromParcel(Parcel parcel) {
            return new PlaceCreationParams(parcel);
        }

        @Override
        public PlaceCreationParams[] newArray(int size) {
            return new PlaceCreationParams[size];
        }
    };

    public final String name;
    public final long categoryId;
    public final double latitude;
    public final double longitude;
    public final String address;

    /**
     * Nothing is checked here; name and address may be null, and writeString carries a null
     * through.
     */
    public PlaceCreationParams(String name, long categoryId, double latitude, double longitude, String address) {
        this.name = name;
        this.categoryId = categoryId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /**
     * Reads in writeToParcel's order. For example, swapping latitude and longitude in only one of
     * the two methods would put each coordinate in the other's field.
     */
    public PlaceCreationParams(Parcel parcel) {
        this.name = parcel.readString();
        this.categoryId = parcel.readLong();
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.address = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeLong(this.categoryId);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.address);
    }
}
