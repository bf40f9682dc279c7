package com.facebook.android.maps.model;

import android.os.Parcel;

/**
 * Where the map camera looks: the target, the zoom, the tilt and the bearing in degrees.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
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
        return this.target.equals(other.target) && this.zoom == other.zoom && this.tilt == other.tilt && this.bearing == other.bearing;
    }

    @Override
    public int hashCode() {
        return ((this.target.hashCode() * 31 + Float.hashCode(this.zoom)) * 31 + Float.hashCode(this.tilt)) * 31 + Float.hashCode(this.bearing);
    }
}
