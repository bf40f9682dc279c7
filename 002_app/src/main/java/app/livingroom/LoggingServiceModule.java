/*
 * Each get call builds a new FetchFeedMethod subclass, with no caching. It fills four final fields
 * from the caller's injector: a query params helper, a media type, a counter logger and a feed
 * gatekeeper.
 */
package app.livingroom;

public final class LoggingServiceModule extends FetchFeedMethod {
    public final FeedQueryParamsHelper primaryService;
    public final FeedMediaType secondaryService;
    public final CounterLogger counterLogger;
    public final FeedGatekeeper tertiaryService;

    public static final LoggingServiceModule get(InjectorContext ctx) {
        return new LoggingServiceModule(ctx, new FetchContext(ctx));
    }

    private LoggingServiceModule(InjectorContext fetchContext, FetchContext fetchContext2) {
        // Java runs the superclass constructor first, so these four fields are still unset while
        // the FetchFeedMethod constructor runs.
        super(fetchContext2);
        this.primaryService = FeedQueryParamsHelper.get(fetchContext);
        this.secondaryService = FeedMediaType.getInstance(fetchContext);
        this.counterLogger = CounterLogger.getInstance(fetchContext);
        this.tertiaryService = FeedGatekeeper.get(fetchContext);
    }
}
