package app.livingroom;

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
}
