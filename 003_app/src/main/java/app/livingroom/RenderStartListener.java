package app.livingroom;

/**
 * Hears when a map view starts rendering its map, so the camera can be placed before the first
 * frame.
 */
public final class RenderStartListener {
    public final MapEventDispatcher owner;

    public RenderStartListener(MapEventDispatcher owner) {
        this.owner = owner;
        owner.eventRegistry.willStartRenderingMapListeners.add(this);
    }
}
