package app.livingroom;

/** Makes the data source that a story surface opens its tapped units through (service 9178). */
public interface SurfaceFactory2 {
    UnitLoader createSurface(FeedProps2 environment);
}
