/*
 * Small geographic helpers: building a Location from coordinates, shifting a longitude by 360
 * degrees to sit near a reference, and testing whether two coordinates lie more than 50000 pixels
 * apart at the map's current scale.
 */
package app.livingroom;

import android.location.Location;

import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class GeoUtils {
    public static Location fromCoordinates(double latitude, double longitude) {
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Shifts f by a full turn when the reference f2 is more than 180 degrees away: f=-170 with
     * f2=170 gives d=340, so the result is 190. A gap of exactly 180 leaves f unchanged.
     */
    public static float unwrapLongitude(float f, float f2) {
        double d = f2 - f;
        if (d > 180.0d) {
            return f + 360.0f;
        }
        return d < -180.0d ? f - 360.0f : f;
    }

    public static boolean isWithinRadius(VisibleRegionCalculator visibleRegionCalculator, LatLng latLng, LatLng latLng2) {
        double latitude = (latLng.latitude + latLng2.latitude) / 2.0d;
        // Metres per pixel is taken at the average latitude of the two points, so the pixel
        // distance suits that scale.
        double metersPerPixelAtLatitude = visibleRegionCalculator.nativeMap.getMetersPerPixelAtLatitude(latitude);
        Point fromLngLat = Point.fromLngLat(latLng.longitude, latLng.latitude);
        Point fromLngLat2 = Point.fromLngLat(latLng2.longitude, latLng2.latitude);
        double dLat = GeoConversion.degreesToRadians(fromLngLat2.latitude() - fromLngLat.latitude());
        double dLon = GeoConversion.degreesToRadians(fromLngLat2.longitude() - fromLngLat.longitude());
        double lat1 = GeoConversion.degreesToRadians(fromLngLat.latitude());
        double lat2 = GeoConversion.degreesToRadians(fromLngLat2.latitude());
        // Haversine distance in metres, converted to pixels at the midpoint latitude.
        double pow = Math.pow(Math.sin(dLat / 2.0d), 2.0d) + (Math.pow(Math.sin(dLon / 2.0d), 2.0d) * Math.cos(lat1) * Math.cos(lat2));
        return ((((Double) GeoConversion.UNIT_FACTORS.get("metres")) * (Math.atan2(Math.sqrt(pow), Math.sqrt(1.0d - pow)) * 2.0d)) / metersPerPixelAtLatitude) > 50000.0d;
    }
}
