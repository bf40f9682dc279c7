package app.livingroom;

import java.util.Map;

/**
 * The view factories of native template screen nodes, by the node's type name. A type with no
 * factory of its own is rendered as a plain template view.
 */
public final class ViewFactoryRegistry {
    private final Map<String, TemplateViewFactory> factories;

    public ViewFactoryRegistry(Map<String, TemplateViewFactory> factories) {
        this.factories = factories;
    }

    public final TemplateViewFactory getFactory(String typeName) {
        TemplateViewFactory factory = this.factories.get(typeName);
        return factory != null ? factory : SimpleViewFactory.INSTANCE;
    }
}
