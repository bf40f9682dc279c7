package app.livingroom;

import java.util.Comparator;

/** The order of feed edges: by their sort keys. */
public final class FeedUnitConstants {
    public static final Comparator EDGE_ORDER = FeedUnitEdgeComparator.INSTANCE;
    /** The sort key of an edge the client makes up, such as a feed prompt. */
    public static final String SYNTHETIC_LABEL = "synthetic_sort_key";

    private FeedUnitConstants() {
    }

    /** Compares two sort keys; a missing key sorts before any other. */
    public static int compare(String first, String second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
