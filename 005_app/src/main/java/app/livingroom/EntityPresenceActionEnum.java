/*
 * Holds the two action codes as constants, plus a code-to-name map and a set of valid codes. Both
 * are built once in the static block and are read-only afterwards.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The values an EntityPresence action takes: subscribing to an entity's presence or dropping it.
 */
public final class EntityPresenceActionEnum {
    public static final int SUBSCRIBE = 1;
    public static final int UNSUBSCRIBE = 2;

    public static final Map<Integer, String> VALUES_TO_NAMES;
    public static final Set<Integer> VALID_VALUES;

    static {
        Map<Integer, String> names = new HashMap<Integer, String>();
        names.put(SUBSCRIBE, "SUBSCRIBE");
        names.put(UNSUBSCRIBE, "UNSUBSCRIBE");
        VALUES_TO_NAMES = Collections.unmodifiableMap(names);
        // Copying the key set keeps VALID_VALUES separate from the map; any code other than 1 or
        // 2, such as 3, is absent from both.
        VALID_VALUES = Collections.unmodifiableSet(new HashSet<Integer>(names.keySet()));
    }

    private EntityPresenceActionEnum() {
    }
}
