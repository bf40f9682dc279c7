/*
 * Finds the feature under a tapped coordinate within one named layer. It queries a square around
 * the coordinate's pixel, wraps each result with the tap pixel in a RankedFeature, sorts them and
 * returns the first. A static helper tests whether a pixel falls inside a symbol's hit box.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MapFeatureQuery {
    public final MapCamera map;
    private final Context context;
    private final String layerId;
    public final MapFeatureDelegate delegate;

    public MapFeatureQuery(Context context, MapCamera mapCamera, String str, MapFeatureDelegate delegate) {
        this.map = mapCamera;
        this.context = context;
        this.layerId = str;
        this.delegate = delegate;
    }

    public static boolean isInsideHitBox(PointF pointF, PointF pointF2, SymbolHitBox hitBox) {
        // The box is centred on the origin, moved by the hit box offset and then to the symbol
        // pixel: a 20 by 10 box with offset (0,-5) at (100,100) spans x 90 to 110 and y 90 to 100.
        RectF rectF = new RectF(hitBox.width / (-2.0f), hitBox.height / (-2.0f), hitBox.width / 2.0f, hitBox.height / 2.0f);
        rectF.offset(hitBox.offsetX, hitBox.offsetY);
        rectF.offset(pointF.x, pointF.y);
        return rectF.contains(pointF2.x, pointF2.y);
    }

    public final Feature findFeatureAt(LatLng latLng) {
        PointF pixelForLatLng = this.map.visibleRegionCalculator.nativeMap.pixelForLatLng(latLng);
        float dimensionPixelSize = this.context.getResources().getDimensionPixelSize(2132082696);
        List queryRenderedFeatures = this.map.nativeMap.queryRenderedFeatures(new RectF(pixelForLatLng.x - dimensionPixelSize, pixelForLatLng.y - dimensionPixelSize, dimensionPixelSize + pixelForLatLng.x, dimensionPixelSize + pixelForLatLng.y), new String[]{this.layerId}, null);
        if (queryRenderedFeatures.isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList(queryRenderedFeatures.size());
        Iterator it = queryRenderedFeatures.iterator();
        while (it.hasNext()) {
            arrayList.add(new RankedFeature(this, (Feature) it.next(), pixelForLatLng));
        }
        // Ordering comes from RankedFeature's compareTo, so the result is whichever feature that
        // ranking puts first.
        Collections.sort(arrayList);
        return ((RankedFeature) arrayList.get(0)).feature;
    }
}
