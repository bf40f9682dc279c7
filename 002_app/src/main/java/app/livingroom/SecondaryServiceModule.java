/*
 * Each get call returns a new FetchFeedMethod subclass, not a shared one. Its three final fields,
 * a query params helper, a media type and a feed gatekeeper, are looked up from the caller's
 * injector.
 */
package app.livingroom;

public final class SecondaryServiceModule extends FetchFeedMethod {
    public final FeedQueryParamsHelper primaryService;
    public final FeedMediaType secondaryService;
    public final FeedGatekeeper tertiaryService;

    public static final SecondaryServiceModule get(InjectorContext ctx) {
        return new SecondaryServiceModule(ctx, new FetchContext(ctx));
    }

    private SecondaryServiceModule(InjectorContext secondaryService, FetchContext fetchContext) {
        // Java runs this super call first, so the FetchContext built in get reaches
        // FetchFeedMethod before any field here is assigned.
        super(fetchContext);
        this.primaryService = FeedQueryParamsHelper.get(secondaryService);
        this.secondaryService = FeedMediaType.getInstance(secondaryService);
        this.tertiaryService = FeedGatekeeper.get(secondaryService);
    }
}
