package app.livingroom;

/**
 * The handler a node of ProviderSpec1571 is made into: it keeps the node's props and context with
 * the spec's inputDataBuilder and mainThreadHolder and jobOptionsFactory, and runs in that context
 * when invoked.
 */
public final class ProvidedComponent1571 extends OwnedComponent {
    public final InputDataWrapperBuilder inputDataBuilder;
    public final MainThreadHolder mainThreadHolder;
    public final JobOptionsFactory jobOptionsFactory;

    public ProvidedComponent1571(ComponentProps2 props, TemplateContext context, InputDataWrapperBuilder inputDataBuilder, MainThreadHolder mainThreadHolder, JobOptionsFactory jobOptionsFactory) {
        super(props, context);
        this.inputDataBuilder = inputDataBuilder;
        this.mainThreadHolder = mainThreadHolder;
        this.jobOptionsFactory = jobOptionsFactory;
    }
}
