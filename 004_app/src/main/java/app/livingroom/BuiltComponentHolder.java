package app.livingroom;

import com.facebook.litho.Component;

import java.util.HashMap;
import java.util.Map;

/**
 * What a section renders for one of its items: the component to show, or nothing for an empty
 * item.
 */
public class BuiltComponentHolder {
    public final Component component;
    public final Map<String, Object> props = new HashMap<>();

    public BuiltComponentHolder(Component component) {
        this.component = component;
    }

    public static ComponentBuilder7 newBuilder() {
        return new ComponentBuilder7();
    }

    public static BuiltComponentHolder newEmptyBuilder() {
        return new BuiltComponentHolder(null);
    }

    public Component getComponent() {
        return component;
    }

    public boolean isEmpty() {
        return component == null;
    }
}
