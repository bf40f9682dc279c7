package app.livingroom;

/**
 * The handler a node of ZeroConfig is made into: it keeps the node's props and context, and runs in
 * that context when invoked.
 */
public final class ZeroConfigComponent extends OwnedComponent {
    public ZeroConfigComponent(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
