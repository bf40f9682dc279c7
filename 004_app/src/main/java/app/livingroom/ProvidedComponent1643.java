package app.livingroom;

/**
 * The handler a node of ProviderSpec1643 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class ProvidedComponent1643 extends OwnedComponent {
    public ProvidedComponent1643(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
