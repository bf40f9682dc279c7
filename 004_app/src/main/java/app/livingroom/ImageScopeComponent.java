package app.livingroom;

/**
 * The handler a node of ImageScope is made into: it keeps the node's props and context, and runs in
 * that context when invoked.
 */
public final class ImageScopeComponent extends OwnedComponent {
    public ImageScopeComponent(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
