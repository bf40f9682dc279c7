package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * Renders a template in its own context: the component that the template's factory builds for it.
 */
public final class TemplateComponent extends Component {

    @Comparable(type = 13)
    public ComponentProps2 template;

    @Comparable(type = 13)
    public TemplateContext templateContext;

    public TemplateComponent() {
        super("TemplateComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A template whose factory is not resolved yet renders nothing.
        Object factory = template.resolveCached(ComponentFactory5.class, templateContext);
        if (!(factory instanceof ComponentFactory5)) {
            return null;
        }
        return (((ComponentFactory5) factory).buildComponent(c, template, templateContext)).A09();
    }
}
