package app.livingroom;

/**
 * The handler a node of ContextScopedProvider1582 is made into: it keeps the node's props and
 * context, and runs in that context when invoked.
 */
public final class ContextScopedProvider1582Component extends OwnedComponent {
    public ContextScopedProvider1582Component(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
