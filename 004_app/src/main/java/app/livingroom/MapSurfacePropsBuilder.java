package app.livingroom;

/** Builds the props of the map surface, which have no props of their own. */
public final class MapSurfacePropsBuilder extends ComponentPropsBase {
    public MapSurfaceProps props;
}
