// Stand-in for Mapbox's LatLngBounds: a box given by its north and south latitudes and east and west longitudes.
package com.mapbox.mapboxsdk.geometry;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngBounds implements Parcelable {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new Parcelable.Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel parcel) {
            return new LatLngBounds(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };

    public final double latitudeNorth;
    public final double longitudeEast;
    public final double latitudeSouth;
    public final double longitudeWest;

    public LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    /**
     * Only a north latitude below the south one is rejected here; Mapbox's from also rejects NaN
     * values, latitudes beyond ±90 and infinite longitudes.
     */
    public static LatLngBounds from(double north, double east, double south, double west) {
        if (north < south) {
            throw new IllegalArgumentException("north " + north + " lies south of south " + south);
        }
        return new LatLngBounds(north, east, south, west);
    }

    public LatLng getCenter() {
        return new LatLng((latitudeNorth + latitudeSouth) / 2.0, (longitudeEast + longitudeWest) / 2.0);
    }

    public LatLng getNorthEast() {
        return new LatLng(latitudeNorth, longitudeEast);
    }

    public LatLng getSouthWest() {
        return new LatLng(latitudeSouth, longitudeWest);
    }

    public boolean contains(LatLng latLng) {
        return latLng.latitude <= latitudeNorth && latLng.latitude >= latitudeSouth
                && latLng.longitude <= longitudeEast && latLng.longitude >= longitudeWest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(latitudeNorth);
        parcel.writeDouble(longitudeEast);
        parcel.writeDouble(latitudeSouth);
        parcel.writeDouble(longitudeWest);
    }
}
