/*
 * Snapshot of a map configuration: camera options, an immutable copy of the layers, each layer's
 * id, and pin and list flags. SocalMapController builds it, and applyState reads it back.
 */
package app.livingroom;

import com.facebook.maps.delegate.MapOptions;
import com.facebook.maps.pins.MapLayer;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MapState {
    public ImmutableList mLayers;
    public ImmutableList mLayerIds;
    public boolean mPendingUpdate;
    public boolean mShowPins;
    public boolean mShowList;
    public final MapOptions mOptions;

    public MapState(MapOptions mapOptions, List list, boolean z, boolean z2) {
        // A null options object or a null layer list throws IllegalArgumentException before any
        // field is set.
        if (mapOptions == null || list == null) {
            throw new IllegalArgumentException("MapState requires non-null arguments.");
        }
        mOptions = mapOptions;
        mLayers = ImmutableList.copyOf(list);
        ArrayList arrayList = new ArrayList();
        // Ids follow layer order, so the comma join in applyState lists them in the same order.
        Iterator it = mLayers.iterator();
        while (it.hasNext()) {
            arrayList.add(((MapLayer) it.next()).mId);
        }
        mLayerIds = ImmutableList.copyOf(arrayList);
        mShowPins = z;
        mShowList = z2;
    }
}
