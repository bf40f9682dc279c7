/*
 * Builds the fetch method for a page's feed. The constructor resolves four helpers from one
 * injector context: a query-params helper, a media type, a gatekeeper and a counter logger. The
 * superclass gets a FetchContext made from that same context.
 */
package app.livingroom;

/**
 * The fetch method of a page's feed (query 359), with the fetch cause among its variables.
 */
public final class ErnServiceModule extends FetchFeedMethod {
    public final FeedQueryParamsHelper primaryService;
    public final FeedMediaType secondaryService;
    public final FeedGatekeeper tertiaryService;
    public final CounterLogger counterLogger;

    /**
     * Each call builds a new instance, so callers that want one shared instance must keep it
     * themselves.
     */
    public static final ErnServiceModule get(InjectorContext ctx) {
        return new ErnServiceModule(ctx, new FetchContext(ctx));
    }

    private ErnServiceModule(InjectorContext injectorContext, FetchContext fetchContext) {
        super(fetchContext);
        this.primaryService = FeedQueryParamsHelper.get(injectorContext);
        this.secondaryService = FeedMediaType.getInstance(injectorContext);
        this.tertiaryService = FeedGatekeeper.get(injectorContext);
        this.counterLogger = CounterLogger.getInstance(injectorContext);
    }
}
