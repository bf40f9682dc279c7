package app.livingroom;

/** Readable marker names for debug output; markers have no name table here, so the id stands in. */
public final class MarkerNameLookup {
    private MarkerNameLookup() {
    }

    public static String nameOf(int markerId) {
        return "marker_" + markerId;
    }
}
