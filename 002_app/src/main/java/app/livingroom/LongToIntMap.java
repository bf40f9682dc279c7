package app.livingroom;

import java.util.LinkedHashMap;

/**
 * A map from ids to positions or entries that hands its values back in insertion order.
 */
public final class LongToIntMap extends LinkedHashMap {
    public LongToIntMap() {
    }

    public LongToIntMap(int expectedSize) {
        super(Math.max(16, (int) (expectedSize / 0.75f) + 1));
    }
}
