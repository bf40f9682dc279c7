package app.livingroom;

/**
 * The handler a node of ScopedProvider1514 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class RowsController extends OwnedComponent {
    public RowsController(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
