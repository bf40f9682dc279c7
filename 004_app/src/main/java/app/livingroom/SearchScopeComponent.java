package app.livingroom;

/**
 * The handler a node of SearchScope is made into: it keeps the node's props and context, and runs
 * in that context when invoked.
 */
public final class SearchScopeComponent extends OwnedComponent {
    public SearchScopeComponent(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
