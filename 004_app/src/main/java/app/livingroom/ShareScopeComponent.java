package app.livingroom;

/**
 * The handler a node of ShareScope is made into: it keeps the node's props and context, and runs in
 * that context when invoked.
 */
public final class ShareScopeComponent extends OwnedComponent {
    public ShareScopeComponent(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
