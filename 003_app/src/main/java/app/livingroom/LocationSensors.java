package app.livingroom;

/** The sensors the map's location layers share; made by the first layer set up. */
public final class LocationSensors {
    public static LocationSensors instance;
}
