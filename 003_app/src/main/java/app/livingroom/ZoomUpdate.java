/*
 * Camera update that changes zoom by type code: 0 zooms in by one, 1 zooms out by one but not
 * below 0, 2 adds the stored amount, 3 sets it, and 4 adds it while also moving the target to the
 * coordinate under pixel (x, y). Other fields of the current position are kept. Equality and
 * hashing cover type, zoom, x and y.
 */
package app.livingroom;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public final class ZoomUpdate implements MapCameraUpdate {
    public final int type;
    public final double zoom;
    public float x;
    public float y;

    /**
     * The pixel constructor always uses type 4 with the given zoom amount.
     */
    public ZoomUpdate(double d, float f, float f2) {
        this(4, d);
        this.x = f;
        this.y = f2;
    }

    /**
     * The zoom amount is 0, which suits types 0 and 1 because they ignore it.
     */
    public ZoomUpdate(int i) {
        this(i, 0.0d);
    }

    public ZoomUpdate(int i, double d) {
        this.type = i;
        this.zoom = d;
    }

    private double zoomFor(double d) {
        double d2;
        double d3 = d;
        // A type code outside 0 to 4 falls through and returns d unchanged; for example, type 1 on
        // zoom 0.5 gives 0.
        switch (this.type) {
            case 0:
                d2 = d + 1.0d;
                d3 = d2;
                break;
            case 1:
                double d4 = d - 1.0d;
                double d5 = d4;
                if (d4 < 0.0d) {
                    d5 = 0.0d;
                }
                d3 = d5;
                break;
            case 2:
            case 4:
                d2 = d + this.zoom;
                d3 = d2;
                break;
            case 3:
                d3 = this.zoom;
                break;
        }
        return d3;
    }

    @Override
    public final CameraPosition apply(MapCamera mapCamera) {
        CameraPosition cameraPosition = mapCamera.getCameraPosition();
        int i = this.type;
        CameraPositionBuilder builder = new CameraPositionBuilder(cameraPosition);
        if (i != 4) {
            builder.zoom = zoomFor(cameraPosition.zoom);
            return builder.build();
        }
        builder.zoom = zoomFor(cameraPosition.zoom);
        // Zoom is computed before the target moves, and the new target is the coordinate currently
        // under (x, y), read before the camera changes.
        builder.target = mapCamera.visibleRegionCalculator.nativeMap.latLngForPixel(new PointF(this.x, this.y));
        return builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ZoomUpdate zoomUpdate = (ZoomUpdate) obj;
        return this.type == zoomUpdate.type && Double.compare(zoomUpdate.zoom, this.zoom) == 0 && Float.compare(zoomUpdate.x, this.x) == 0 && Float.compare(zoomUpdate.y, this.y) == 0;
    }

    @Override
    public final int hashCode() {
        int i = this.type;
        long doubleToLongBits = Double.doubleToLongBits(this.zoom);
        int i2 = (i * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        // x and y enter the hash as their float bits, so +0.0 and -0.0 both hash as 0, yet they
        // differ under Float.compare in equals.
        return ((((i2 * 31) + (this.x != 0.0f ? Float.floatToIntBits(this.x) : 0)) * 31) + (this.y != 0.0f ? Float.floatToIntBits(this.y) : 0));
    }

    @Override
    public final String toString() {
        return "ZoomUpdate{type=" + this.type + ", zoom=" + this.zoom + ", x=" + this.x + ", y=" + this.y + '}';
    }
}
