/*
 * Holds a name and a Map; dispatch writes the name, then the map, as code 38.
 */
package app.livingroom;

import java.util.Map;

public final class StringMapSetMessage extends CallbackMessage {
    public final String name;
    public final Map values;

    public StringMapSetMessage(String name, Map map) {
        this.name = name;
        this.values = map;
    }
}
