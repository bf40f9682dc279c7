package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Values a player's host hands its session beside the params, by key. */
public final class PlayerExtras {
    public final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }
}
