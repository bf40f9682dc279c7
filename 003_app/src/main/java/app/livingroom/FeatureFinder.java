/*
 * Finds the rendered map symbol nearest a tapped coordinate. It converts the coordinate to Mapbox
 * form and then to a screen pixel, queries the tappable symbol layers in a square around that
 * pixel, and picks the closest point feature. Returns null when there is no camera, no coordinate,
 * or no hit.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.android.maps.model.LatLng;
import com.facebook.maps.pins.LayerManager;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.GeoJson;
import com.mapbox.geojson.Point;

import java.util.Iterator;
import java.util.List;

public final class FeatureFinder {
    public static Feature findNearestFeature(LatLng latLng, Context context, MapCamera mapCamera) {
        double pow;
        if (mapCamera == null) {
            return null;
        }
        com.mapbox.mapboxsdk.geometry.LatLng mapboxLatLng = MapModelConverter.toMapboxLatLng(latLng);
        if (mapboxLatLng == null) {
            return null;
        }
        PointF pixelForLatLng = mapCamera.visibleRegionCalculator.nativeMap.pixelForLatLng(mapboxLatLng);
        // The square extends this many pixels each way from the tap pixel, so its side is twice
        // the dimension.
        float dimensionPixelSize = context.getResources().getDimensionPixelSize(2132082696);
        List queryRenderedFeatures = mapCamera.nativeMap.queryRenderedFeatures(new RectF(pixelForLatLng.x - dimensionPixelSize, pixelForLatLng.y - dimensionPixelSize, pixelForLatLng.x + dimensionPixelSize, pixelForLatLng.y + dimensionPixelSize), LayerManager.TAPPABLE_MIDGARD_SYMBOL_LAYERS, null);
        if (queryRenderedFeatures.isEmpty()) {
            return null;
        }
        // Pick the point feature closest to the tapped coordinate.
        Feature feature = null;
        double d = Double.POSITIVE_INFINITY;
        Iterator it = queryRenderedFeatures.iterator();
        while (it.hasNext()) {
            Feature feature2 = (Feature) it.next();
            GeoJson geoJson = feature2.geometry;
            // Only Point geometries are ranked and features with other or no geometry are skipped,
            // so the result can be null even when the query found features.
            if (geoJson != null && geoJson.type().equals("Point")) {
                Point point = (Point) geoJson;
                double pow2 = Math.pow(point.latitude() - latLng.A00, 2.0d);
                Feature feature3 = feature2;
                // Distance is planar in degrees, not metres: a point 0.003 north and 0.004 east of
                // the tap scores 0.005.
                double sqrt = Math.sqrt(Math.pow(point.longitude() - latLng.A01, 2.0d) + pow2);
                // Strict less-than keeps the earlier feature when two are equally close.
                if (sqrt < d) {
                    pow = sqrt;
                } else {
                    pow = d;
                    feature3 = feature;
                }
                d = pow;
                feature = feature3;
            }
        }
        return feature;
    }
}
