package app.livingroom;

import java.util.HashMap;

/**
 * Key 98 of StringTable also appears in IntervalDefaultsMap, with 4000 there.
 */
public final class TimeoutDefaultsMap extends HashMap<String, Long> {
    public TimeoutDefaultsMap() {
        super();
        put((String) StringTable.get(98), 30000L);
    }
}
