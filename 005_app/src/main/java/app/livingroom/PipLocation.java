/*
 * Names the four corners as int constants 1 to 4. A static initializer fills an unmodifiable
 * value-to-name map and an unmodifiable set of valid values. Check a value against VALID_VALUES
 * first, since VALUES_TO_NAMES.get returns null for an unknown value such as 0.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The corner of the broadcast frame that a picture-in-picture inset sits in.
 */
public final class PipLocation {
    public static final int TOP_LEFT = 1;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM_LEFT = 3;
    public static final int BOTTOM_RIGHT = 4;

    public static final Map<Integer, String> VALUES_TO_NAMES;
    public static final Set<Integer> VALID_VALUES;

    static {
        Map<Integer, String> names = new HashMap<Integer, String>();
        names.put(TOP_LEFT, "TOP_LEFT");
        names.put(TOP_RIGHT, "TOP_RIGHT");
        names.put(BOTTOM_LEFT, "BOTTOM_LEFT");
        names.put(BOTTOM_RIGHT, "BOTTOM_RIGHT");
        VALUES_TO_NAMES = Collections.unmodifiableMap(names);
        // The set is copied from the map's keys, so it holds exactly 1, 2, 3 and 4.
        VALID_VALUES = Collections.unmodifiableSet(new HashSet<Integer>(names.keySet()));
    }

    /**
     * Holds constants only and is never instantiated.
     */
    private PipLocation() {
    }
}
