package app.livingroom;

/**
 * The handler a node of ProviderSpec1424 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class ProvidedComponent1424 extends OwnedComponent {
    public ProvidedComponent1424(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
