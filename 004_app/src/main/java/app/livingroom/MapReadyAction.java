package app.livingroom;

import com.facebook.maps.pins.MapLayer;
import com.facebook.maps.pins.MemoryDataSource;

/**
 * Shows the controller's top map state again when its map comes back: every layer gets its
 * in-memory source back, and a camera move still pending for the state is made. The camera is
 * otherwise left where the user put it.
 */
public final class MapReadyAction implements MapTapListener {
    public final MapController mapController;

    public MapReadyAction(MapController mapController) {
        this.mapController = mapController;
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        MapController controller = this.mapController;
        MapState top = (MapState) controller.mapStates.peek();
        if (controller.destroyed || top == null) {
            return;
        }
        for (Object layer : top.mLayers) {
            MapLayer mapLayer = (MapLayer) layer;
            if (!controller.dataSources.containsKey(mapLayer.mId)) {
                controller.dataSources.put(mapLayer.mId, new MemoryDataSource(mapLayer.mSourceId));
            }
        }
        if (top.mPendingUpdate) {
            new MapReadyStateAction(controller, top).onMapReady(mapReadyEvent);
        }
    }
}
