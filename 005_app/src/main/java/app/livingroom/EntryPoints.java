package app.livingroom;

/**
 * The logged entry point of each surface that can launch a location upsell.
 */
public final class EntryPoints {
    private EntryPoints() {
    }

    public static String forSurface(Integer surface) {
        return SourceNames.forSurface(surface).replace("surface_", "entry_point_");
    }
}
