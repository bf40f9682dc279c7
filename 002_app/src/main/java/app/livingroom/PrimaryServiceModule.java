/*
 * Each get call builds a new FetchFeedMethod subclass, not a cached one. It holds three final
 * services looked up from the caller's injector: query params helper, media type and feed
 * gatekeeper.
 */
package app.livingroom;

public final class PrimaryServiceModule extends FetchFeedMethod {
    public final FeedQueryParamsHelper primaryService;
    public final FeedMediaType secondaryService;
    public final FeedGatekeeper tertiaryService;

    public static final PrimaryServiceModule get(InjectorContext ctx) {
        return new PrimaryServiceModule(ctx, new FetchContext(ctx));
    }

    private PrimaryServiceModule(InjectorContext fetchContext, FetchContext fetchContext2) {
        // Java runs super first, so the fields below are still unset while FetchFeedMethod's
        // constructor runs.
        super(fetchContext2);
        this.primaryService = FeedQueryParamsHelper.get(fetchContext);
        this.secondaryService = FeedMediaType.getInstance(fetchContext);
        this.tertiaryService = FeedGatekeeper.get(fetchContext);
    }
}
