package app.livingroom;

/**
 * The handler a node of ContextConfig is made into: it keeps the node's props and context, and runs
 * in that context when invoked.
 */
public final class ContextConfigComponent extends OwnedComponent {
    public ContextConfigComponent(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
