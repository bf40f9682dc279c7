package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Resolves a template node to what its factory makes for it in a context: an action to run, or an
 * image factory.
 */
public final class ComponentFactoryWithData {

    private ComponentFactoryWithData() {}

    public static ScopedComponent create(ComponentProps2 props, TemplateContext context) {
        return (ScopedComponent) props.resolveCached(ScopedComponent.class, context);
    }

    public static ScopedComponent createComponent(ComponentProps2 props, TemplateContext context) {
        return create(props, context);
    }

    public static ScopedComponent createAction(ComponentProps2 props, TemplateContext context) {
        return create(props, context);
    }

    public static ScopedComponent forComponent(ComponentProps2 props, TemplateContext context) {
        return create(props, context);
    }

    /** The action under the key of the node, or null when the node has none. */
    public static ScopedComponent findComponent(ComponentProps2 node, int key, TemplateContext context) {
        ComponentProps2 child = node.getFirstOf(key);
        return child == null ? null : create(child, context);
    }

    public static ScopedComponent createScopedComponent(ComponentProps2 node, int key, TemplateContext context) {
        return findComponent(node, key, context);
    }

    public static ScopedComponent buildScopedComponent(ComponentProps2 node, int key, TemplateContext context) {
        return findComponent(node, key, context);
    }

    public static ScopedComponent createScopedComponent(ComponentProps2 props, TemplateContext context) {
        return create(props, context);
    }

    public static ImageViewFactory createImageViewFactory(ComponentProps2 props, TemplateContext context) {
        return (ImageViewFactory) props.resolveCached(ImageViewFactory.class, context);
    }

    /** The component the spec of the node's type makes for it, or null when that spec makes no component. */
    public static Component buildComponent(ComponentProps2 node, TemplateContext templateContext, ComponentContext c) {
        Object made = templateContext.getFactory(node).create(node, templateContext);
        return made instanceof Component ? (Component) made : null;
    }

    public static Component create(ComponentProps2 node, TemplateContext templateContext, ComponentContext c) {
        return buildComponent(node, templateContext, c);
    }

    public static Component createComponent(ComponentProps2 node, TemplateContext templateContext, ComponentContext c) {
        return buildComponent(node, templateContext, c);
    }
}
