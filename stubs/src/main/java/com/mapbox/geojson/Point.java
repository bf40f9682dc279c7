// Stand-in for Mapbox's Point: a GeoJSON point given by longitude and latitude.
package com.mapbox.geojson;

import java.util.Locale;

/**
 * Unlike Mapbox's Point, this keeps no altitude or bounding box, so equals and toJson use only
 * longitude and latitude.
 */
public final class Point implements GeoJson {
    private final double longitude;
    private final double latitude;

    private Point(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static Point fromLngLat(double longitude, double latitude) {
        return new Point(longitude, latitude);
    }

    public double longitude() {
        return longitude;
    }

    public double latitude() {
        return latitude;
    }

    @Override
    public String type() {
        return "Point";
    }

    @Override
    public String toJson() {
        return String.format(Locale.US, "{\"type\":\"Point\",\"coordinates\":[%s,%s]}", longitude, latitude);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Point && ((Point) o).longitude == longitude && ((Point) o).latitude == latitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(longitude) * 31 + Double.hashCode(latitude);
    }
}
