package app.livingroom;

/** A typeahead controller that shows the items its own result provider picks. */
public final class PrimaryTypeaheadController extends BaseTypeaheadController {
    public final ResultProvider resultProvider;

    public PrimaryTypeaheadController(TypeaheadSession session, DataSourceFactory dataSourceFactory, DebugLogger logger, ResultProvider resultProvider) {
        super(session, dataSourceFactory, logger);
        this.resultProvider = resultProvider;
    }
}
