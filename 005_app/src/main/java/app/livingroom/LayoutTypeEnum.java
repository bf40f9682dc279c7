package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The values a broadcast layout type takes: one stream alone, two streams beside each other, or
 * one stream inset over another.
 */
public final class LayoutTypeEnum {
    public static final int SINGLE = 1;
    public static final int SIDE_BY_SIDE = 2;
    public static final int PICTURE_IN_PICTURE = 3;

    public static final Map<Integer, String> VALUES_TO_NAMES;
    public static final Set<Integer> VALID_VALUES;

    static {
        Map<Integer, String> names = new HashMap<Integer, String>();
        names.put(SINGLE, "SINGLE");
        names.put(SIDE_BY_SIDE, "SIDE_BY_SIDE");
        names.put(PICTURE_IN_PICTURE, "PICTURE_IN_PICTURE");
        VALUES_TO_NAMES = Collections.unmodifiableMap(names);
        VALID_VALUES = Collections.unmodifiableSet(new HashSet<Integer>(names.keySet()));
    }

    private LayoutTypeEnum() {
    }
}
