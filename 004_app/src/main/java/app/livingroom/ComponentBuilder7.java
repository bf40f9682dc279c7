package app.livingroom;

import com.facebook.litho.Component;

import java.util.HashMap;
import java.util.Map;

/** Builds the render info of one section item around the component it shows. */
public class ComponentBuilder7 {
    public Component component;
    // Attributes for the list that shows the item, such as "span_size" in a grid.
    public final Map<String, Object> props = new HashMap<>();

    public ComponentBuilder7 setComponent(Component component) {
        this.component = component;
        return this;
    }

    public ComponentBuilder7 setProp(String name, Object value) {
        this.props.put(name, value);
        return this;
    }

    public BuiltComponentHolder build() {
        BuiltComponentHolder holder = new BuiltComponentHolder(component);
        holder.props.putAll(props);
        return holder;
    }
}
