package app.livingroom;

/**
 * The handler a node of ScopedProvider1652 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class ScopedProvider1652Component extends OwnedComponent {
    public ScopedProvider1652Component(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
