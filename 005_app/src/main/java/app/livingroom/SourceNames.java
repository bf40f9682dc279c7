/*
 * Turns a surface code into its logged name by comparing it with six VisibilityState2 surface
 * constants in turn; the first equal one decides the name.
 */
package app.livingroom;

/**
 * The logged source name of each surface that can launch a location upsell.
 */
public final class SourceNames {
    private SourceNames() {
    }

    public static String forSurface(Integer surface) {
        if (surface == VisibilityState2.SURFACE_MAP) {
            return "surface_map";
        }
        if (surface == VisibilityState2.SURFACE_PROFILE) {
            return "surface_profile";
        }
        if (surface == VisibilityState2.SURFACE_SEARCH) {
            return "surface_search";
        }
        if (surface == VisibilityState2.SURFACE_SETTINGS) {
            return "surface_settings";
        }
        if (surface == VisibilityState2.SURFACE_SHARING) {
            return "surface_sharing";
        }
        if (surface == VisibilityState2.SURFACE_TIMELINE) {
            return "surface_timeline";
        }
        // Any code equal to none of the six, such as an unlisted surface, is logged as the default
        // name.
        return "surface_default";
    }
}
