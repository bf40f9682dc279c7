package app.livingroom;

/**
 * The handler a node of HandlerFactory is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class HandlerFactoryComponent extends OwnedComponent {
    public HandlerFactoryComponent(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
