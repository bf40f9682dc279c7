package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Texts the zero-rating config gives by name (banner titles, button labels, tooltip texts); a
 * name the config has not given reads the caller's default.
 */
public final class StringConfig {
    private final Map<String, String> strings = new ConcurrentHashMap<>();

    public final String getString(String name, String defaultValue) {
        String value = this.strings.get(name);
        return value != null ? value : defaultValue;
    }

    public final void putString(String name, String value) {
        this.strings.put(name, value);
    }
}
