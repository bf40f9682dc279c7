package com.facebook.android.maps.model;

import android.os.Parcel;

/**
 * The box between two corners of the map.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** Reads the southwest corner, then the northeast one. */
    public LatLngBounds(Parcel parcel) {
        this(new LatLng(parcel), new LatLng(parcel));
    }

    /**
     * Longitudes are taken as a box that may cross the antimeridian, where west lies east of east.
     */
    public final boolean contains(LatLng latLng) {
        if (latLng.A00 < this.southwest.A00 || latLng.A00 > this.northeast.A00) {
            return false;
        }
        double west = this.southwest.A01;
        double east = this.northeast.A01;
        return west <= east ? latLng.A01 >= west && latLng.A01 <= east : latLng.A01 >= west || latLng.A01 <= east;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LatLngBounds)) {
            return false;
        }
        LatLngBounds other = (LatLngBounds) obj;
        return this.southwest.equals(other.southwest) && this.northeast.equals(other.northeast);
    }

    @Override
    public int hashCode() {
        return this.southwest.hashCode() * 31 + this.northeast.hashCode();
    }
}
