package app.livingroom;

/** The location providers the map's location layers share; made by the first layer set up. */
public final class LocationProviders {
    public static LocationProviders instance;
}
