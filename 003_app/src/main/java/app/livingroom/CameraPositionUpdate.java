/*
 * Immutable camera update that sets bearing, target, tilt and zoom all at once, with value
 * equality so equal updates compare and hash alike. Applying it builds the resulting position from
 * these four values, borrowing the camera's current target only when this update has none.
 */
package app.livingroom;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPositionUpdate implements MapCameraUpdate {
    public final double bearing;
    public final LatLng target;
    public final double tilt;
    public final double zoom;

    /**
     * Argument order is bearing, target, tilt, zoom, unlike the builder's build call, which passes
     * target, zoom, tilt, bearing.
     */
    public CameraPositionUpdate(double d, LatLng latLng, double d2, double d3) {
        this.bearing = d;
        this.target = latLng;
        this.tilt = d2;
        this.zoom = d3;
    }

    @Override
    public final CameraPosition apply(MapCamera mapCamera) {
        CameraPosition cameraPosition = mapCamera.getCameraPosition();
        if (this.target == null) {
            // Without a target the camera keeps its current one.
            CameraPositionBuilder builder = new CameraPositionBuilder(this);
            builder.target = cameraPosition.target;
            return builder.build();
        }
        // With a target, the result depends only on this update, so applying it twice gives the
        // same position.
        return new CameraPositionBuilder(this).build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CameraPositionUpdate cameraPositionUpdate = (CameraPositionUpdate) obj;
        boolean z = false;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // matching the doubleToLongBits hash.
        if (Double.compare(cameraPositionUpdate.bearing, this.bearing) == 0 && Double.compare(cameraPositionUpdate.tilt, this.tilt) == 0 && Double.compare(cameraPositionUpdate.zoom, this.zoom) == 0) {
            LatLng latLng = this.target;
            LatLng latLng2 = cameraPositionUpdate.target;
            // Targets match when both are null or when this target equals the other's.
            if (latLng != null) {
                z = latLng.equals(latLng2);
            } else if (latLng2 == null) {
                return true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.bearing);
        LatLng latLng = this.target;
        // Fields are folded in the order bearing, target, tilt, zoom with multiplier 31, and a
        // null target contributes 0.
        int i = (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + (latLng != null ? latLng.hashCode() : 0);
        long doubleToLongBits2 = Double.doubleToLongBits(this.tilt);
        int i2 = (i * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
        long doubleToLongBits3 = Double.doubleToLongBits(this.zoom);
        return (i2 * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)));
    }

    @Override
    public final String toString() {
        return "CameraPositionUpdate{bearing=" + this.bearing + ", target=" + this.target + ", tilt=" + this.tilt + ", zoom=" + this.zoom + '}';
    }
}
