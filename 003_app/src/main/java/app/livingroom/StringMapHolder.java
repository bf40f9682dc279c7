/*
 * Holds a raw Map by reference; the constructor stores the given map without copying it.
 */
package app.livingroom;

import java.util.Map;

public final class StringMapHolder {
    public final Map map;

    public StringMapHolder(Map map) {
        this.map = map;
    }
}
