package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.ArrayList;

/** Builds a wrapper around one component, so props such as handlers can be set on it from outside. */
public final class ComponentWrapperBuilder extends LayoutBuilder2 {
    private final ContainerFactory node = new ContainerFactory();

    public static ComponentWrapperBuilder create(ComponentContext c) {
        ComponentWrapperBuilder builder = new ComponentWrapperBuilder();
        builder.init(c, 0, 0, builder.node);
        return builder;
    }

    /** The component the wrapper holds. */
    public final ComponentWrapperBuilder delegate(Component component) {
        if (component != null) {
            if (this.node.children == null) {
                this.node.children = new ArrayList<>();
            }
            this.node.children.add(component);
        }
        return this;
    }
}
