/*
 * Scores one feature against a tap, so that sorting puts the most likely tapped feature first. The
 * constructor puts the feature on screen and tests it against its symbol hit box, when the query's
 * delegate gives one. It also measures the feature's pixel distance from the tap, and compareTo
 * ranks by those two values.
 */
package app.livingroom;

import android.graphics.PointF;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * A feature hit by a tap, ranked for MapFeatureQuery: features whose symbol box holds the tap come
 * first, then the nearest to the tap.
 */
public final class RankedFeature implements Comparable<RankedFeature> {
    public final Feature feature;
    public final boolean insideHitBox;
    public final double distance;

    public RankedFeature(MapFeatureQuery query, Feature feature, PointF tap) {
        this.feature = feature;
        // A feature whose geometry is not a Point keeps the tap as its centre, so its distance is
        // 0.
        PointF center = tap;
        if (feature.geometry instanceof Point) {
            Point point = (Point) feature.geometry;
            center = query.map.visibleRegionCalculator.nativeMap.pixelForLatLng(new LatLng(point.latitude(), point.longitude()));
        }
        // With no delegate, or no hit box for this feature, insideHitBox stays false.
        SymbolHitBox hitBox = query.delegate == null ? null : query.delegate.getHitBox(feature);
        this.insideHitBox = hitBox != null && MapFeatureQuery.isInsideHitBox(center, tap, hitBox);
        this.distance = Math.hypot(center.x - tap.x, center.y - tap.y);
    }

    @Override
    public int compareTo(RankedFeature other) {
        if (insideHitBox != other.insideHitBox) {
            // Any feature inside its hit box sorts before any feature outside, even a nearer one:
            // inside at 40 px comes before outside at 2 px.
            return insideHitBox ? -1 : 1;
        }
        // Within the same group the nearer feature comes first: 3 px sorts before 10 px.
        return Double.compare(distance, other.distance);
    }
}
