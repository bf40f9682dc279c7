package app.livingroom;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The port and application path of the app's DIAL receiver, by device manufacturer. Devices of
 * several threads write into the one shared map, so it is concurrent.
 */
public final class ManufacturerPortMap extends ConcurrentHashMap<String, String> {
}
