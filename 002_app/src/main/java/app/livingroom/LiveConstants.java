/*
 * Holds a static IntRangeSet(0, 1) and one shared LiveEventNameMap.
 */
package app.livingroom;

import java.util.Map;

public final class LiveConstants {
    public static final IntRangeSet DEFAULT_RANGE = new IntRangeSet(0, 1);
    public static final Map EVENT_NAMES = new LiveEventNameMap();
}
