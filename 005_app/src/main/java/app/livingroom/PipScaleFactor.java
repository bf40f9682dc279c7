/*
 * Names three inset sizes as int constants 1 to 3, from small to large. A static initializer fills
 * an unmodifiable value-to-name map and an unmodifiable set of valid values.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * How large a picture-in-picture inset is drawn against the broadcast frame.
 */
public final class PipScaleFactor {
    public static final int SMALL = 1;
    public static final int MEDIUM = 2;
    public static final int LARGE = 3;

    public static final Map<Integer, String> VALUES_TO_NAMES;
    public static final Set<Integer> VALID_VALUES;

    static {
        Map<Integer, String> names = new HashMap<Integer, String>();
        names.put(SMALL, "SMALL");
        names.put(MEDIUM, "MEDIUM");
        names.put(LARGE, "LARGE");
        VALUES_TO_NAMES = Collections.unmodifiableMap(names);
        // The set is copied from the map's keys, so it holds exactly 1, 2 and 3, and
        // VALUES_TO_NAMES.get(4) is null.
        VALID_VALUES = Collections.unmodifiableSet(new HashSet<Integer>(names.keySet()));
    }

    private PipScaleFactor() {
    }
}
