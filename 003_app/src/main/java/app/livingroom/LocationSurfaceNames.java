package app.livingroom;

/** The names the location flows and place edits log for the surface they were opened from. */
public final class LocationSurfaceNames {
    private LocationSurfaceNames() {
    }

    public static String toName(Integer surface) {
        if (surface == VisibilityState2.ZERO) {
            return "place_picker";
        }
        if (surface == VisibilityState2.ONE) {
            return "place_picker_edit";
        }
        return String.valueOf(surface);
    }
}
