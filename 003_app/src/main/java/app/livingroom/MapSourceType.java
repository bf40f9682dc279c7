package app.livingroom;

/**
 * Which engine draws a map: the app's own tiles or Mapbox, or not chosen yet.
 */
public enum MapSourceType {
    UNSPECIFIED,
    FACEBOOK,
    MAPBOX;

    /**
     * The type named by s, as its toString wrote it; null or an unknown name gives UNSPECIFIED.
     */
    public static MapSourceType fromString(String s) {
        for (MapSourceType type : values()) {
            if (type.toString().equals(s)) {
                return type;
            }
        }
        return UNSPECIFIED;
    }
}
