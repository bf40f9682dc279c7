package app.livingroom;

/**
 * The handler a node of ProviderSpec1356 is made into: it keeps the node's props and context, and
 * runs in that context when invoked.
 */
public final class ProvidedComponent1356 extends OwnedComponent {
    public ProvidedComponent1356(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
