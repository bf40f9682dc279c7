package app.livingroom;

import java.util.Map;

/**
 * Sent as code 13: the key, the value, then the map.
 */
public final class KeyValueMapMessage extends CallbackMessage {
    public final String key;
    public final String value;
    public final Map map;

    public KeyValueMapMessage(String key, String value, Map map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }
}
