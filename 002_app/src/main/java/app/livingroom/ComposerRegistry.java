/*
 * Shared static storage: a list of pending entries and a map of entries by key.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ComposerRegistry {
    public static final List pendingEntries = new ArrayList<>();
    public static final Map entriesByKey = new HashMap<>();
}
