/*
 * Builds a tree of log contexts, each pointing up to its parent, and looks values up along the
 * chain from a node to the root. Every static factory makes a new child through create, so none of
 * them reuses or caches a node. The extras map is the only state that changes: its entries hide
 * the same key on ancestors for get, and getTrackingData walks the same chain looking for JSON.
 * path, equals, hashCode and toString rebuild the root-to-node name chain on each call.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.TextNode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node in the chain of components that led to a logged event: each component makes a child of
 * its parent's context under its own name, and events carry the extras and tracking JSON put on
 * the chain.
 */
public final class LogContext {
    public final LogContext parent;
    public final String id;
    public final Map<String, Object> extras = new LinkedHashMap<>();

    public LogContext(LogContext parent, String id) {
        this.parent = parent;
        this.id = id;
    }

    /**
     * Every alias below ends up here, so each call returns a fresh node, even for a name its
     * parent already has; a null parent gives a root.
     */
    public static LogContext create(LogContext parent, String name) {
        return new LogContext(parent, name);
    }

    public static LogContext childOf(LogContext parent, String name) {
        return create(parent, name);
    }

    public static LogContext child(LogContext parent, String name) {
        return create(parent, name);
    }

    public static LogContext createChild(LogContext parent, String name) {
        return create(parent, name);
    }

    public static LogContext forComponent(LogContext parent, String name) {
        return create(parent, name);
    }

    public static LogContext derive(LogContext parent, String name) {
        return create(parent, name);
    }

    public static LogContext withTag(LogContext parent, String tag) {
        return create(parent, tag);
    }

    public static LogContext addTag(LogContext parent, String tag) {
        return create(parent, tag);
    }

    public static LogContext withName(LogContext parent, String name) {
        return create(parent, name);
    }

    public static LogContext withComponentName(LogContext parent, String name) {
        return create(parent, name);
    }

    public static LogContext withSource(LogContext parent, String source) {
        return create(parent, source);
    }

    public static LogContext withId(LogContext parent, String id) {
        return create(parent, id);
    }

    public String getId() {
        return id;
    }

    public void put(String key, Object value) {
        extras.put(key, value);
    }

    public void putString(String key, String value) {
        // A null value is still stored under the key, and it then hides any ancestor's value for
        // that key in get.
        extras.put(key, value == null ? null : TextNode.valueOf(value));
    }

    public void putBoolean(String key, boolean value) {
        extras.put(key, BooleanNode.valueOf(value));
    }

    public void putInt(String key, int value) {
        extras.put(key, IntNode.valueOf(value));
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public void putNode(String key, JsonNode value) {
        extras.put(key, value);
    }

    public void putJson(String key, JsonNode value) {
        extras.put(key, value);
    }

    /** The value put under key here or, failing that, on the nearest ancestor. */
    public Object get(String key) {
        // The loop checks containsKey rather than testing for null, so an explicit null stops the
        // search: if the root holds "a"→1 and the child put "a"→null, get("a") on the child
        // returns null.
        for (LogContext c = this; c != null; c = c.parent) {
            if (c.extras.containsKey(key)) {
                return c.extras.get(key);
            }
        }
        return null;
    }

    /** The tracking JSON put on this context or its ancestors, the latest put first. */
    public JsonNode getTrackingData() {
        for (LogContext c = this; c != null; c = c.parent) {
            // Within one context "tracking" wins over "original_tracking", and a nearer context
            // wins over its ancestors.
            for (String key : new String[] {"tracking", "original_tracking"}) {
                Object value = c.extras.get(key);
                // A value that is not a JsonNode, such as a plain String from put, is skipped and
                // the walk goes on upward; a putString value is a TextNode, so it counts.
                if (value instanceof JsonNode) {
                    return (JsonNode) value;
                }
            }
        }
        return null;
    }

    public JsonNode getTrackingNode() {
        return getTrackingData();
    }

    public JsonNode getTrackingCodes() {
        return getTrackingData();
    }

    public JsonNode getJson() {
        return getTrackingData();
    }

    public JsonNode getModel() {
        return getTrackingData();
    }

    public JsonNode getData() {
        return getTrackingData();
    }

    /** The component names from the root down to this one, joined by '/'. */
    public String path() {
        // Recurses once per ancestor: a root "feed" with a child "unit" gives "feed/unit", and a
        // null id prints as "null".
        return parent == null ? String.valueOf(id) : parent.path() + "/" + id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogContext)) {
            return false;
        }
        LogContext other = (LogContext) o;
        return path().equals(other.path()) && extras.equals(other.extras);
    }

    @Override
    public int hashCode() {
        // Only the path is hashed, which stays consistent with equals because equal nodes share a
        // path; changing extras does not change the hash.
        return path().hashCode();
    }

    @Override
    public String toString() {
        return path();
    }
}
