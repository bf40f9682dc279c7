/*
 * Litho component that lays out an empty Container and treats any two instances of its class as
 * equivalent.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class EmptyContainerComponent extends Component {
    public EmptyContainerComponent() {
        super("EmptyComponent");
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        // Equal to itself or to any other EmptyContainerComponent. Null and other classes are never equal.
        if (this != other && (other == null || this.getClass() != other.getClass())) {
            return false;
        }
        return true;
    }

    @Override
    public Component onCreateLayout(ComponentContext componentContext) {
        LayoutBuilder2 contextBuilder = Container.create(componentContext);
        return contextBuilder.component;
    }

    /**
     * Overload for an Object argument; it casts to Component, so a non-Component argument throws
     * ClassCastException.
     */
    public final boolean isEquivalentTo(Object other) {
        return isEquivalentTo((Component) other);
    }

}
