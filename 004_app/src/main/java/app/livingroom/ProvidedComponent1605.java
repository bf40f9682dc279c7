package app.livingroom;

/**
 * The handler a node of ProviderSpec1605 is made into: it keeps the node's props and context with
 * the spec's provider, and runs in that context when invoked.
 */
public final class ProvidedComponent1605 extends OwnedComponent {
    public final ProviderWrapper provider;

    public ProvidedComponent1605(ProviderWrapper provider, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.provider = provider;
    }
}
