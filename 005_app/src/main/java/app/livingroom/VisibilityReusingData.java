package app.livingroom;

import java.util.Map;

/**
 * How a player kept while off screen was reused.
 */
public final class VisibilityReusingData extends ValidationRecord {
    public Map relatedData;
}
