package app.livingroom;

/** How a menu counts as seen: once it is shown at all, or once it is fully on screen. */
public enum VisibilityMapper {
    VISIBLE,
    FULLY_VISIBLE;

    /** The kind of the stored value; an unknown value is VISIBLE. */
    public static VisibilityMapper fromValue(Integer value) {
        return value != null && value == 1 ? FULLY_VISIBLE : VISIBLE;
    }
}
