package app.livingroom;

import com.facebook.litho.Component;

/** Builds the render info of one section item around the component it shows. */
public class ComponentBuilder7 {
    public Component component;

    public ComponentBuilder7 setComponent(Component component) {
        this.component = component;
        return this;
    }

    public BuiltComponentHolder build() {
        return new BuiltComponentHolder(component);
    }
}
