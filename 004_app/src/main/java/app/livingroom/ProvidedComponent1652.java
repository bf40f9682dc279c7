package app.livingroom;

/**
 * The handler a node of ProviderSpec1652 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class ProvidedComponent1652 extends OwnedComponent {
    public ProvidedComponent1652(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
