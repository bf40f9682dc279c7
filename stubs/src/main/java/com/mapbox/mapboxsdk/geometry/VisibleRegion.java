// Stand-in for Mapbox's VisibleRegion: the four corners of the shown map area and the bounds around them.
package com.mapbox.mapboxsdk.geometry;

public final class VisibleRegion {
    /** Far left (top left) corner. */
    public final LatLng A00;
    /** Far right (top right) corner. */
    public final LatLng A01;
    /** Near left (bottom left) corner. */
    public final LatLng A02;
    /** Near right (bottom right) corner. */
    public final LatLng A03;
    public final LatLngBounds A04;

    public VisibleRegion(LatLng farLeft, LatLng farRight, LatLng nearLeft, LatLng nearRight, LatLngBounds latLngBounds) {
        this.A00 = farLeft;
        this.A01 = farRight;
        this.A02 = nearLeft;
        this.A03 = nearRight;
        this.A04 = latLngBounds;
    }
}
