package app.livingroom;

import com.facebook.maps.pins.MapLayer;
import com.facebook.maps.pins.MemoryDataSource;

/**
 * Puts a map state on the controller's map: the state goes on top of the stack, each of its layers
 * gets its in-memory source, and the camera moves to the state's position when it has one.
 */
public final class MapReadyStateAction implements MapTapListener {
    public final MapController mapController;
    public final MapState mapState;

    public MapReadyStateAction(MapController mapController, MapState mapState) {
        this.mapController = mapController;
        this.mapState = mapState;
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        MapController controller = this.mapController;
        if (controller.destroyed) {
            return;
        }
        if (controller.mapStates.peek() != this.mapState) {
            controller.mapStates.push(this.mapState);
        }
        for (Object layer : this.mapState.mLayers) {
            MapLayer mapLayer = (MapLayer) layer;
            if (!controller.dataSources.containsKey(mapLayer.mId)) {
                controller.dataSources.put(mapLayer.mId, new MemoryDataSource(mapLayer.mSourceId));
            }
        }
        if (this.mapState.mOptions.cameraPosition != null) {
            mapReadyEvent.moveCamera(CameraUpdateConverter.toCameraUpdate(MapModelConverter.toMapboxCameraPosition(this.mapState.mOptions.cameraPosition)));
        }
        this.mapState.mPendingUpdate = false;
    }
}
