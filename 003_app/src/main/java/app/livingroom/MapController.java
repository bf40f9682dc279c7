package app.livingroom;

import android.content.Context;
import android.graphics.PointF;
import android.location.Location;

import com.facebook.android.maps.model.LatLng;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.maps.pins.MapLayer;
import com.facebook.maps.pins.MemoryDataSource;
import com.google.common.collect.ImmutableList;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The map under a MapSheetController: its view on the first map state's options, the stack of map
 * states, one in-memory source per layer, the selected feature and the listeners of camera moves
 * and feature taps.
 */
public final class MapController {
    public final AssistedProviderShape injector;
    public final Context context;
    public final MapSheetController sheetController;
    public final PlacesMapCallbacks mapCallbacks;
    public final boolean hasOverlay;
    public final ImmutableList stateListeners;
    public final int initialDelayMs;
    public final Deque mapStates = new ArrayDeque();
    public final Set cameraListeners = new LinkedHashSet();
    public final Set featureListeners = new LinkedHashSet();
    public final Map<String, MemoryDataSource> dataSources = new HashMap<>();
    public final MemoryDataSource featureSource;
    public MapSourceConfig viewContainer;
    public MapCamera mapCamera;
    public Feature selectedFeature;
    public boolean mapReadyRequested;
    public boolean destroyed;

    public MapController(AssistedProviderShape injector, MapSheetController sheetController, MapState initialMapState, PlacesMapCallbacks mapCallbacks, boolean hasOverlay, ImmutableList stateListeners, int initialDelayMs) {
        this.injector = injector;
        this.sheetController = sheetController;
        this.context = sheetController.context;
        this.mapCallbacks = mapCallbacks;
        this.hasOverlay = hasOverlay;
        this.stateListeners = stateListeners;
        this.initialDelayMs = initialDelayMs;
        this.mapStates.push(initialMapState);
        for (Object layer : initialMapState.mLayers) {
            MapLayer mapLayer = (MapLayer) layer;
            this.dataSources.put(mapLayer.mId, new MemoryDataSource(mapLayer.mSourceId));
        }
        MemoryDataSource memorySource = this.dataSources.get("memory_datasource");
        if (memorySource == null) {
            memorySource = new MemoryDataSource("memory_datasource");
            this.dataSources.put("memory_datasource", memorySource);
        }
        this.featureSource = memorySource;
        this.viewContainer = new MapSourceConfig(this.context, initialMapState.mOptions);
        this.viewContainer.onMapReady(new MapTapListener() {
            @Override
            public void onMapReady(final MapReadyEvent mapReadyEvent) {
                mapCamera = mapReadyEvent.mapCamera;
                mapReadyEvent.addTapListener(new MapReadyListener() {
                    @Override
                    public void onMapTap(LatLng latLng) {
                        if (!destroyed && viewContainer != null) {
                            viewContainer.onMapReady(new MapClickListener2(MapController.this, latLng));
                        }
                    }
                });
            }
        });
    }

    /** The in-memory source behind the layer with that id, or null when no layer has it. */
    public final MemoryDataSource getDataSource(String layerId) {
        return this.dataSources.get(layerId);
    }

    /** Shows the feature in the feature source, and selects it when asked. */
    public final void addFeatureToMap(Feature feature, boolean select, float anchorScale) {
        this.featureSource.addFeature(feature);
        if (select) {
            setSelectedFeature(feature, true, anchorScale);
        }
    }

    /**
     * With animate, a feature with a point is brought to the middle of the part of the map that a
     * sheet covering anchorScale of its height leaves free.
     */
    public final void setSelectedFeature(Feature feature, boolean animate, float anchorScale) {
        this.selectedFeature = feature;
        if (this.destroyed || feature == null || !animate || this.mapCamera == null || !(feature.geometry instanceof Point)) {
            return;
        }
        Point point = (Point) feature.geometry;
        com.mapbox.mapboxsdk.geometry.LatLng target = new com.mapbox.mapboxsdk.geometry.LatLng(point.latitude(), point.longitude());
        if (anchorScale > 0.0f && this.viewContainer != null && this.viewContainer.getHeight() > 0) {
            PointF pixel = this.mapCamera.visibleRegionCalculator.nativeMap.pixelForLatLng(target);
            pixel.y += this.viewContainer.getHeight() * anchorScale / 2.0f;
            target = this.mapCamera.visibleRegionCalculator.nativeMap.latLngForPixel(pixel);
        }
        CameraPosition position = this.mapCamera.getCameraPosition();
        this.mapCamera.moveCamera(new CameraPositionUpdate(position.bearing, target, position.tilt, position.zoom));
    }

    /**
     * Puts the camera back at a position taken earlier. anchorScale is the share of the map the
     * sheet covered when it was taken; the position already allows for it, so it goes back unchanged.
     */
    public final void moveCamera(com.facebook.android.maps.model.CameraPosition cameraPosition, float anchorScale) {
        if (this.destroyed || this.mapCamera == null || cameraPosition == null) {
            return;
        }
        CameraPosition position = MapModelConverter.toMapboxCameraPosition(cameraPosition);
        this.mapCamera.moveCamera(new CameraPositionUpdate(position.bearing, position.target, position.tilt, position.zoom));
    }

    /** Centres the map on the location at the current zoom, animated or at once. */
    public final void moveToLocation(Location location, boolean animate) {
        if (this.destroyed || this.mapCamera == null || location == null) {
            return;
        }
        CameraPosition position = this.mapCamera.getCameraPosition();
        CameraPositionUpdate update = new CameraPositionUpdate(position.bearing, new com.mapbox.mapboxsdk.geometry.LatLng(location.getLatitude(), location.getLongitude()), position.tilt, position.zoom);
        if (animate) {
            this.mapCamera.animateCamera(update, 300, null);
        } else {
            this.mapCamera.moveCamera(update);
        }
    }
}
