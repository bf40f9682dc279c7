package app.livingroom;

/**
 * The handler a node of ProviderFactory1607 is made into: it keeps the node's props and context,
 * and runs in that context when invoked.
 */
public final class ProviderFactory1607Component extends OwnedComponent {
    public ProviderFactory1607Component(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
