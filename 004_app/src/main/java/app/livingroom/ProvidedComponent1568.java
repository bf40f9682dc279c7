package app.livingroom;

/**
 * The handler a node of ProviderSpec1568 is made into: it keeps the node's props and context with
 * the spec's dependency, and runs in that context when invoked.
 */
public final class ProvidedComponent1568 extends OwnedComponent {
    public final Object dependency;

    public ProvidedComponent1568(ComponentProps2 props, TemplateContext context, Object dependency) {
        super(props, context);
        this.dependency = dependency;
    }
}
