/*
 * Holds a raw Map by reference; the constructor stores the given map without copying it.
 */
package app.livingroom;

import java.util.Map;

public final class StringMapWrapper {
    public final Map map;

    public StringMapWrapper(Map map) {
        this.map = map;
    }
}
