// Stand-in for Mapbox's ProjectedMeters: a position in meters north and east in the Mercator projection.
package com.mapbox.mapboxsdk.geometry;

import android.os.Parcel;

public class ProjectedMeters {
    public double northing;
    public double easting;

    public ProjectedMeters(double northing, double easting) {
        this.northing = northing;
        this.easting = easting;
    }

    public ProjectedMeters(Parcel in) {
        this(in.readDouble(), in.readDouble());
    }
}
