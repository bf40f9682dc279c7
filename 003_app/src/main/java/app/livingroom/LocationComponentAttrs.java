package app.livingroom;

/**
 * The style attributes of the map's location component, in the order the location activator
 * reads them by index (0 accuracy alpha ... 29 multi-finger move threshold). This app's
 * resources declare none of them, so each index reads its default.
 */
public final class LocationComponentAttrs {
    public static final int[] ATTRS = new int[30];
}
