/*
 * Maps three keys taken from StringTable to defaults: the first two share one Integer 2000, and
 * the third gets 4000.
 */
package app.livingroom;

import java.util.HashMap;

public final class IntervalDefaultsMap extends HashMap<String, Integer> {
    public IntervalDefaultsMap() {
        super();
        String s = (String) StringTable.get(72);
        Integer i = Integer.valueOf(2000);
        put(s, i);
        put((String) StringTable.get(62), i);
        put((String) StringTable.get(98), Integer.valueOf(4000));
    }
}
