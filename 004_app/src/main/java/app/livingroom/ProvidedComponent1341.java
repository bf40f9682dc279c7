package app.livingroom;

/**
 * The handler a node of ProviderSpec1341 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class ProvidedComponent1341 extends OwnedComponent {
    public ProvidedComponent1341(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
