package app.livingroom;

/**
 * The handler a node of ProviderSpec1631 is made into: it keeps the node's props and context with
 * the spec's controller and errorReporter, and runs in that context when invoked.
 */
public final class ProvidedComponent1631 extends OwnedComponent {
    public final InjectedController controller;
    public final ErrorReporter7 errorReporter;

    public ProvidedComponent1631(ComponentProps2 props, TemplateContext context, InjectedController controller, ErrorReporter7 errorReporter) {
        super(props, context);
        this.controller = controller;
        this.errorReporter = errorReporter;
    }
}
