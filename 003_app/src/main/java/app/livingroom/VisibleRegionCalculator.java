/*
 * Computes the map's visible region from screen pixels. It maps the centre and four corners of the
 * viewport, optionally inset by padding, to coordinates, then derives latitude and longitude
 * bounds. Longitude extent is measured outward from the centre's longitude: eastward for corners
 * whose initial bearing from the centre is non-negative, westward otherwise, so the bounds can
 * cross the antimeridian.
 */
package app.livingroom;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;
import com.mapbox.mapboxsdk.maps.NativeMapView;

import java.util.ArrayList;
import java.util.Iterator;

public final class VisibleRegionCalculator {
    /**
     * Insets in pixels: indexes 0 and 2 trim the left and right of x, and 1 and 3 trim the top and
     * bottom of y.
     */
    public int[] padding = {0, 0, 0, 0};
    public final NativeMapView nativeMap;
    public final MapEventDispatcher viewport;

    public VisibleRegionCalculator(NativeMapView nativeMapView, MapEventDispatcher mapEventDispatcher) {
        this.nativeMap = nativeMapView;
        this.viewport = mapEventDispatcher;
    }

    private static double toRadians(double d) {
        // Reduces degrees modulo 360 before converting, keeping the sign: 370 gives about 0.1745
        // radians and -90 gives about -1.5708.
        return (3.141592653589793d * (d % 360.0d)) / 180.0d;
    }

    public final VisibleRegion getVisibleRegion(boolean z) {
        float f;
        float f2;
        float f3;
        float f4;
        // true ignores padding and uses the whole viewport.
        if (z) {
            f = 0.0f;
            f3 = this.viewport.getWidth();
            f2 = 0.0f;
            f4 = this.viewport.getHeight();
        } else {
            f = this.padding[0];
            f3 = this.viewport.getWidth() - this.padding[2];
            f2 = this.padding[1];
            f4 = this.viewport.getHeight() - this.padding[3];
        }
        // Centre pixel of the chosen rectangle: with padding 10 on every side of a 200 by 100
        // view, the rectangle is 10 to 190 by 10 to 90 and the centre is (100,50).
        LatLng latLngForPixel = this.nativeMap.latLngForPixel(new PointF(f + ((f3 - f) / 2.0f), f2 + ((f4 - f2) / 2.0f)));
        LatLng latLngForPixel2 = this.nativeMap.latLngForPixel(new PointF(f, f2));
        LatLng latLngForPixel3 = this.nativeMap.latLngForPixel(new PointF(f3, f2));
        LatLng latLngForPixel4 = this.nativeMap.latLngForPixel(new PointF(f3, f4));
        LatLng latLngForPixel5 = this.nativeMap.latLngForPixel(new PointF(f, f4));
        // Corners are visited in the order top-right, bottom-right, bottom-left, top-left.
        ArrayList arrayList = new ArrayList();
        arrayList.add(latLngForPixel3);
        arrayList.add(latLngForPixel4);
        arrayList.add(latLngForPixel5);
        arrayList.add(latLngForPixel2);
        // d and d2 track the maximum and minimum latitude; d3 and d4 hold the east longitude and
        // its eastward span, and d5 and d6 hold the west longitude and its westward span.
        double d = -90.0d;
        double d2 = 90.0d;
        double d3 = 0.0d;
        double d4 = 0.0d;
        double d5 = 0.0d;
        double d6 = 0.0d;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LatLng latLng = (LatLng) it.next();
            double d7 = latLngForPixel.longitude;
            double radians = toRadians(d7);
            double d8 = latLng.longitude;
            double radians2 = toRadians(d8);
            double radians3 = toRadians(latLngForPixel.latitude);
            double latitude = latLng.latitude;
            double radians4 = toRadians(latitude);
            double delta = radians2 - radians;
            double sin = Math.sin(delta);
            double cos = Math.cos(radians4);
            double d9 = Math.cos(radians3) * Math.sin(radians4);
            double d10 = Math.sin(radians3) * cos;
            // Bearing from the center to the corner decides whether it widens the east or the west edge.
            double atan2 = ((Math.atan2(sin * cos, d9 - (Math.cos(delta) * d10)) % 6.283185307179586d) * 180.0d) / 3.141592653589793d;
            if (atan2 >= 0.0d) {
                // Eastward span from the centre to the corner; if the corner's longitude is not
                // greater, the span wraps across the antimeridian: centre 170 and corner -170 give
                // 20.
                double abs = Math.abs(d8 - d7);
                if (!(d8 > d7)) {
                    abs = 360.0d - abs;
                }
                // Strict greater-than keeps the first corner on ties, and because spans start at
                // 0, a corner counts only with a positive span.
                if (abs > d4) {
                    d3 = d8;
                    d4 = abs;
                }
            } else {
                double abs2 = Math.abs(d7 - d8);
                if (!(d7 > d8)) {
                    abs2 = 360.0d - abs2;
                }
                if (abs2 > d6) {
                    d5 = d8;
                    d6 = abs2;
                }
            }
            if (d < latitude) {
                d = latitude;
            }
            if (d2 > latitude) {
                d2 = latitude;
            }
        }
        // An east edge below the west edge means the box crosses the antimeridian, so 360 is added
        // to east: east -170 with west 170 yields east 190.
        return d3 < d5 ? new VisibleRegion(latLngForPixel2, latLngForPixel3, latLngForPixel5, latLngForPixel4, LatLngBounds.from(d, d3 + 360.0d, d2, d5)) : new VisibleRegion(latLngForPixel2, latLngForPixel3, latLngForPixel5, latLngForPixel4, LatLngBounds.from(d, d3, d2, d5));
    }
}
