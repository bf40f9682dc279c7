package app.livingroom;

/**
 * The handler a node of ScopedProvider1513 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class RecyclerViewControllerBase extends OwnedComponent {
    public RecyclerViewControllerBase(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
