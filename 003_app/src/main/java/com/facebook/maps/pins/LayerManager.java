package com.facebook.maps.pins;

import app.livingroom.MapCamera;
import app.livingroom.MapLayerIds;
import app.livingroom.VisibilityState2;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.google.common.collect.ImmutableList;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The map's pin layers: the data sources they draw from, the layers put on a map, and the feature
 * selected in each source. A source's selected-state style layers show only its selected feature;
 * its other style layers show the rest.
 */
public final class LayerManager {
    /** The symbol layers a tap on the map can pick a place from. */
    public static final String[] TAPPABLE_MIDGARD_SYMBOL_LAYERS = MapLayerIds.selectableLayerIds;

    public final AndroidAsyncExecutorFactory executorFactory;
    public final AndroidAsyncExecutorFactory secondaryExecutorFactory;
    public final ImmutableList<Object> dataSources;
    public final List<MapLayer> mapLayers = new ArrayList<>();
    public final Map<String, String> selectedFeatureIds = new HashMap<>();

    public LayerManager(AndroidAsyncExecutorFactory executorFactory, AndroidAsyncExecutorFactory secondaryExecutorFactory, List<Object> dataSources) {
        this.executorFactory = executorFactory;
        this.secondaryExecutorFactory = secondaryExecutorFactory;
        this.dataSources = ImmutableList.copyOf(dataSources);
    }

    /** Puts the layer's style layers on the map, each state's in order, with the current selection. */
    public final void addMapLayer(MapCamera mapCamera, MapLayer mapLayer) {
        this.mapLayers.add(mapLayer);
        for (List<Object> styleLayers : mapLayer.mStyleLayers.values()) {
            for (Object styleLayer : styleLayers) {
                mapCamera.nativeMap.addLayer((Layer) styleLayer);
            }
        }
        applySelection(mapLayer);
    }

    /** A null featureId clears the source's selection. */
    public final void selectFeature(String sourceId, String featureId) {
        if (featureId == null) {
            this.selectedFeatureIds.remove(sourceId);
        } else {
            this.selectedFeatureIds.put(sourceId, featureId);
        }
        for (MapLayer mapLayer : this.mapLayers) {
            if (mapLayer.mSourceId.equals(sourceId)) {
                applySelection(mapLayer);
            }
        }
    }

    private void applySelection(MapLayer mapLayer) {
        String selected = this.selectedFeatureIds.get(mapLayer.mSourceId);
        for (Map.Entry<Integer, List<Object>> entry : mapLayer.mStyleLayers.entrySet()) {
            boolean selectedState = VisibilityState2.SELECTED_STATE.equals(entry.getKey());
            Object[] filter = selectedState
                    ? new Object[]{"==", new Object[]{"get", "id"}, selected == null ? "" : selected}
                    : new Object[]{"!=", new Object[]{"get", "id"}, selected == null ? "" : selected};
            for (Object styleLayer : entry.getValue()) {
                ((Layer) styleLayer).setProperties(new PropertyValue<Object>("filter", filter));
            }
        }
    }
}
