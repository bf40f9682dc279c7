package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The attributes of a list item, by name; an attribute not set reads null. */
public final class ItemAttributes {
    private final Map<String, Object> attributes = new HashMap<>();

    public final Object getAttribute(String name) {
        return this.attributes.get(name);
    }

    public final void setAttribute(String name, Object value) {
        this.attributes.put(name, value);
    }
}
