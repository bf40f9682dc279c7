package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A component together with the object that goes with it (the controller of a list, the menu of a
 * card, the listener that times an extension): it lays out as the component, and whoever receives
 * it can take the second part from it.
 */
public final class ComponentPair extends Component {
    public final Component component;
    public final Object second;

    public ComponentPair(Component component, Object second) {
        super("ComponentPair");
        this.component = component;
        this.second = second;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return this.component;
    }
}
