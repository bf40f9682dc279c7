package com.facebook.android.maps.model;

import android.os.Parcel;

/**
 * Where the map camera looks: A03 the target, A02 the zoom, A01 the tilt and A00 the bearing in
 * degrees.
 */
public final class CameraPosition {
    public final LatLng A03;
    public final float A02;
    public final float A01;
    public final float A00;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.A03 = target;
        this.A02 = zoom;
        this.A01 = tilt;
        this.A00 = bearing;
    }

    /** Reads the target, then the zoom, the tilt and the bearing. */
    public CameraPosition(Parcel parcel) {
        this(new LatLng(parcel), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CameraPosition)) {
            return false;
        }
        CameraPosition other = (CameraPosition) obj;
        return this.A03.equals(other.A03) && this.A02 == other.A02 && this.A01 == other.A01 && this.A00 == other.A00;
    }

    @Override
    public int hashCode() {
        return ((this.A03.hashCode() * 31 + Float.hashCode(this.A02)) * 31 + Float.hashCode(this.A01)) * 31 + Float.hashCode(this.A00);
    }
}
