package app.livingroom;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * One viewport event of a feed unit: its kind (0 impression, 1 story set, 2 sponsored story,
 * 5 shown), the unit, its tracking codes and where it was seen.
 */
public class ViewportLogEntry {
    public final int type;
    public final Object unit;
    public final ArrayNode trackingCodes;
    public String surfaceName;
    public String viewportId;
    public String layoutType;
    public String layoutName;
    public String uuid;
    public String placement;
    public String sessionId;
    public long durationMs = -1;
    public int stage;

    public ViewportLogEntry(int type, Object unit, ArrayNode trackingCodes) {
        this.type = type;
        this.unit = unit;
        this.trackingCodes = trackingCodes;
    }
}
