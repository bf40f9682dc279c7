/*
 * Collects coordinates and reduces them to the bounding box of their latitudes and longitudes. At
 * least two points are required; otherwise TooFewPointsException is thrown with the count.
 */
package app.livingroom;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public final class LatLngPathBounds {

    public final List points = new ArrayList();

    public final LatLngBounds toBounds() {
        int count = this.points.size();
        if (count < 2) {
            throw new TooFewPointsException(count);
        }
        double minX = 90.0, minY = Double.MAX_VALUE;
        double maxX = -90.0, maxY = -Double.MAX_VALUE;
        for (LatLng v : (List<LatLng>) this.points){
          double x = v.latitude, y = v.longitude;
          minX = Math.min(minX, x);
          minY = Math.min(minY, y);
          maxX = Math.max(maxX, x);
          maxY = Math.max(maxY, y);
        }
        // Passes maximum latitude, maximum longitude, minimum latitude, minimum longitude: points
        // (10,20) and (30,5) give 30, 20, 10, 5.
        return new LatLngBounds(maxX, maxY, minX, minY);
    }
}
