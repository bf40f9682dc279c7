/*
 * Each get call returns a new FetchFeedMethod subclass, with no caching. It pairs a query params
 * helper and feed gatekeeper with a captioning gatekeeper and a counter logger, all from the
 * caller's injector.
 */
package app.livingroom;

public final class ThirdServiceModule extends FetchFeedMethod {
    public final FeedQueryParamsHelper primaryService;
    public final CaptioningGatekeeper thirdService;
    public final CounterLogger counterLogger;
    public final FeedGatekeeper tertiaryService;

    public static final ThirdServiceModule get(InjectorContext ctx) {
        return new ThirdServiceModule(ctx, new FetchContext(ctx));
    }

    private ThirdServiceModule(InjectorContext primaryService, FetchContext fetchContext) {
        // Java runs super first, so the FetchContext built in get reaches FetchFeedMethod before
        // any of the four fields below is set.
        super(fetchContext);
        this.primaryService = FeedQueryParamsHelper.get(primaryService);
        this.thirdService = CaptioningGatekeeper.get(primaryService);
        this.counterLogger = CounterLogger.getInstance(primaryService);
        this.tertiaryService = FeedGatekeeper.get(primaryService);
    }
}
