package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Values a component hands down to every component below it, keyed by their class. A component
 * copies its parent's container before putting its own values, so siblings never see each other's.
 */
public class StateContainer2 {
    protected final Map<Class<?>, Object> values = new HashMap<>();

    public static StateContainer2 copyOf(StateContainer2 source) {
        StateContainer2 copy = new StateContainer2();
        if (source != null) {
            copy.values.putAll(source.values);
        }
        return copy;
    }

    public static StateContainer2 copy(StateContainer2 source) {
        return copyOf(source);
    }

    public static StateContainer2 create(StateContainer2 source) {
        return copyOf(source);
    }

    public void put(Class<?> key, Object value) {
        values.put(key, value);
    }

    public void putTreeProp(Class<?> key, Object value) {
        put(key, value);
    }

    public void putKey(Class<?> key, Object value) {
        put(key, value);
    }

    /** Makes room for key, keeping what it holds already. */
    public void add(Class<?> key) {
        if (!values.containsKey(key)) {
            values.put(key, null);
        }
    }

    public Object get(Class<?> key) {
        return values.get(key);
    }

    public Object getTreeProp(Class<?> key) {
        return get(key);
    }

    public Object getState(Class<?> key) {
        return get(key);
    }

    public Object getProp(Class<?> key) {
        return get(key);
    }
}
