package app.livingroom;

/**
 * What a pin manager is made with: the view its pins are selected for and the builder of its
 * layer manager.
 */
public final class PinManagerConfig {
    public RecommendationsMapView view;
    public MapLayerManagerBuilder layerManagerBuilder;
}
