package app.livingroom;

import com.facebook.yoga.YogaEdge;

/**
 * The number of Yoga edges a per-edge layout value is kept for.
 */
public final class EdgeConstants {
    public static final int EDGE_COUNT = YogaEdge.values().length;
}
