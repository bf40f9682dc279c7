package app.livingroom;

/**
 * The handler a node of ProviderSpec1340 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class ProvidedComponent1340 extends OwnedComponent {
    public ProvidedComponent1340(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
