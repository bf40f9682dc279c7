/*
 * Holds entries in a LinkedHashMap, so iteration follows insertion order.
 */
package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryMap {
    public final Map entries = new LinkedHashMap<>();
}
