/*
 * Works in Web Mercator units, where the world runs from 0 to 1 on each axis and is TILE_SIZE
 * pixels wide at zoom 0, so each zoom step doubles it.
 */
package app.livingroom;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * Fits the camera to the bounds: centred on them, at the largest zoom that shows them inside the
 * view less the padding (left, top, right, bottom in pixels), north up and flat.
 */
public final class CameraBoundsUpdate implements MapCameraUpdate {
    private static final double TILE_SIZE = 512.0d;
    public final LatLngBounds bounds;
    public final int[] padding;

    public CameraBoundsUpdate(LatLngBounds bounds, int[] padding) {
        this.bounds = bounds;
        this.padding = padding;
    }

    @Override
    public final CameraPosition apply(MapCamera mapCamera) {
        MapEventDispatcher view = mapCamera.visibleRegionCalculator.viewport;
        // This is the free area left after padding, never below one pixel, so the logarithm below
        // never sees zero or a negative width.
        double width = Math.max(1, view.getWidth() - padding[0] - padding[2]);
        double height = Math.max(1, view.getHeight() - padding[1] - padding[3]);
        double west = bounds.longitudeWest;
        // Bounds that cross the antimeridian have east below west, and adding 360 makes the span
        // positive: west 170 and east -170 give east 190 and a span of 20 degrees.
        double east = bounds.longitudeEast < west ? bounds.longitudeEast + 360.0d : bounds.longitudeEast;
        double spanX = (east - west) / 360.0d;
        double spanY = Math.abs(mercatorY(bounds.latitudeNorth) - mercatorY(bounds.latitudeSouth));
        // This solves 512 * 2^zoom * spanX = width: a width of 1024 and a spanX of 0.25 give
        // log2(8) = 3. A span of zero gives MAX_VALUE, so the other axis decides.
        double zoomX = spanX > 0.0d ? log2(width / (TILE_SIZE * spanX)) : Double.MAX_VALUE;
        double zoomY = spanY > 0.0d ? log2(height / (TILE_SIZE * spanY)) : Double.MAX_VALUE;
        double zoom = Math.min(zoomX, zoomY);
        // Only a point bounds, with no span on either axis, gets here, and it keeps the camera's
        // current zoom.
        if (zoom == Double.MAX_VALUE) {
            zoom = mapCamera.getCameraPosition().zoom;
        }
        double centerY = (mercatorY(bounds.latitudeNorth) + mercatorY(bounds.latitudeSouth)) / 2.0d;
        double centerLatitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0d - 2.0d * centerY))));
        double centerLongitude = (west + east) / 2.0d;
        // The antimeridian case can push the centre past 180, so it is wrapped back into range.
        if (centerLongitude > 180.0d) {
            centerLongitude -= 360.0d;
        }
        // The padding shifts the centre of the free area away from the centre of the view.
        double worldSize = TILE_SIZE * Math.pow(2.0d, zoom);
        double shiftX = (padding[2] - padding[0]) / 2.0d / worldSize * 360.0d;
        double shiftY = (padding[3] - padding[1]) / 2.0d / worldSize;
        double shiftedY = centerY + shiftY;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0d - 2.0d * shiftedY))));
        // The zoom is floored at 0, and a NaN from the shifted latitude falls back to the
        // unshifted centre.
        return new CameraPosition(new LatLng(Double.isNaN(latitude) ? centerLatitude : latitude, centerLongitude + shiftX), Math.max(0.0d, zoom), 0.0d, 0.0d);
    }

    private static double mercatorY(double latitude) {
        // The latitude is clamped to the Mercator limit so the log stays finite; y is 0 at the
        // north edge and 1 at the south.
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511d, Math.min(85.0511d, latitude))));
        return 0.5d - Math.log((1.0d + sin) / (1.0d - sin)) / (4.0d * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0d);
    }
}
