package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Renders an empty container. It shares the name "EmptyComponent" with EmptyContainerComponent.
 */
public final class EmptyComponentLayout extends Component {
    public EmptyComponentLayout() {
        super("EmptyComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext componentContext) {
        LayoutBuilder2 contextBuilder = Container.create(componentContext);
        return contextBuilder.component;
    }
}
