package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a map view's overlay layers in step with the map: it listens for frames, camera moves and
 * a failed load, and its entries are the layers it keeps.
 */
public final class LayerListener {
    public final MapEventDispatcher owner;
    public final List<MapLayer> entries = new ArrayList<>();

    public LayerListener(MapEventDispatcher owner) {
        this.owner = owner;
        MapEventRegistry registry = owner.eventRegistry;
        registry.didFinishRenderingFrameListeners.add(this);
        registry.willStartRenderingMapListeners.add(this);
        registry.willStartRenderingFrameListeners.add(this);
        registry.cameraIsChangingListeners.add(this);
        registry.cameraWillChangeListeners.add(this);
        registry.didFailLoadingMapListeners.add(this);
    }
}
