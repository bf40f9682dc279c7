package app.livingroom;

/**
 * The handler a node of ScopedProvider1635 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class ScopedProvider1635Component extends OwnedComponent {
    public ScopedProvider1635Component(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
