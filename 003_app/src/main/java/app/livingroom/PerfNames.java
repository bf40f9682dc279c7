/*
 * Builds a marker name by prefixing the id, so 42 gives marker_42.
 */
package app.livingroom;

public final class PerfNames {
    private PerfNames() {
    }

    public static String getMarkerName(int markerId) {
        return "marker_" + markerId;
    }
}
