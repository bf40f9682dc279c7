package app.livingroom;

/**
 * How a video or photo is projected when it is drawn: flat, or one of the 360 projections.
 */
public enum RenderMode {
    STATIC,
    VIEW,
    DYNAMIC,
    FLAT_LEGACY_DEPRECATED,
    EQUIRECTANGULAR,
    UNKNOWN,
    CUBEMAP,
    HALF_EQUIRECTANGULAR,
    PRIMARY,
    PHOTO_SPHERE;

    /** The mode named name, or UNKNOWN. */
    public static RenderMode fromString(String name) {
        for (RenderMode mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return UNKNOWN;
    }
}
