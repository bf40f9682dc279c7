package app.livingroom;

/**
 * The handler a node of ProviderSpec1613 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class ProvidedComponent1613 extends OwnedComponent {
    public ProvidedComponent1613(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
