package app.livingroom;

/**
 * The handler a node of ProviderSpec1380 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class ProvidedComponent1380 extends OwnedComponent {
    public ProvidedComponent1380(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
