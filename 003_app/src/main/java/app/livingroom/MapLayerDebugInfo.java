/*
 * Singleton debug data source that reports, for each registered map view, which features are
 * rendered in the selectable layers. getMetadata walks the weak references in mapViews, drops
 * those whose camera is gone, queries each layer over the padded visible region and stores one
 * newline-joined text block per view. Holding the references weakly means this set alone does not
 * keep a map camera alive.
 */
package app.livingroom;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class MapLayerDebugInfo implements SpeedTestDataSource {
    /**
     * volatile lets the unsynchronized first check see a fully published instance.
     */
    private static volatile MapLayerDebugInfo instance;
    public final Set mapViews = new HashSet();
    /**
     * Advanced once per live view and kept across calls, so every key within one build is
     * distinct; ImmutableMap.Builder rejects duplicate keys at build.
     */
    private int entryIndex = 0;

    public static final MapLayerDebugInfo getInstance(InjectorContext injectorContext) {
        // Double-checked creation: the instance is built only when ScopeGuard.enter returns a
        // non-null guard, and exit runs even if construction throws.
        if (instance == null) {
            synchronized (MapLayerDebugInfo.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new MapLayerDebugInfo();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final ImmutableMap getMetadata() {
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        Iterator it = this.mapViews.iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            MapCamera mapCamera = null;
            if (weakReference != null) {
                mapCamera = (MapCamera) weakReference.get();
            }
            if (mapCamera == null) {
                it.remove();
            } else {
                LinkedList linkedList = new LinkedList();
                VisibleRegionCalculator visibleRegionCalculator = mapCamera.visibleRegionCalculator;
                // Passing false applies the padding when the region is computed.
                VisibleRegion visibleRegion = visibleRegionCalculator.getVisibleRegion(false);
                PointF pixelForLatLng = visibleRegionCalculator.nativeMap.pixelForLatLng(visibleRegion.A00);
                PointF pixelForLatLng2 = visibleRegionCalculator.nativeMap.pixelForLatLng(visibleRegion.A03);
                RectF rectF = new RectF(pixelForLatLng.x, pixelForLatLng.y, pixelForLatLng2.x, pixelForLatLng2.y);
                // A layer with no rendered features adds no lines; any other layer adds a count
                // header followed by one JSON line per feature.
                for (String str : MapLayerIds.selectableLayerIds) {
                    List queryRenderedFeatures = mapCamera.nativeMap.queryRenderedFeatures(rectF, new String[]{str}, null);
                    if (!queryRenderedFeatures.isEmpty()) {
                        linkedList.add(String.format(Locale.US, "Map layer \"%s\": %d items", str, Integer.valueOf(queryRenderedFeatures.size())));
                        Iterator it2 = queryRenderedFeatures.iterator();
                        while (it2.hasNext()) {
                            linkedList.add(String.format(Locale.US, "%s", ((Feature) it2.next()).toJson()));
                        }
                    }
                }
                // A view with nothing rendered adds no entry but still advances entryIndex below.
                if (!linkedList.isEmpty()) {
                    builder.put(StringUtil2.concat("midgard_layers", this.entryIndex), TextUtils.join("\n", linkedList));
                    for (Object line : linkedList) {
                    }
                }
                this.entryIndex++;
            }
        }
        return builder.build();
    }

    public final ImmutableMap getExtras() {
        return ImmutableMap.of();
    }

    public final String getName() {
        return "midgard_layers";
    }

    public final boolean isMemoryIntensive() {
        return false;
    }

    public static MapLayerDebugInfo get(InjectorContext injector) {
        return getInstance(injector);
    }
}
