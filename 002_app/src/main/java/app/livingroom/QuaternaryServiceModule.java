/*
 * Builds a new FetchFeedMethod subclass on every get call, with no instance kept. It holds a query
 * params helper, a media type and a feed gatekeeper, all fetched from the injector the caller
 * passes in.
 */
package app.livingroom;

public final class QuaternaryServiceModule extends FetchFeedMethod {
    public final FeedQueryParamsHelper primaryService;
    public final FeedMediaType secondaryService;
    public final FeedGatekeeper tertiaryService;

    public static final QuaternaryServiceModule get(InjectorContext ctx) {
        return new QuaternaryServiceModule(ctx, new FetchContext(ctx));
    }

    private QuaternaryServiceModule(InjectorContext fetchContext, FetchContext fetchContext2) {
        // The FetchContext was made from the same injector in get. Java runs this super call
        // before any field below is assigned.
        super(fetchContext2);
        this.primaryService = FeedQueryParamsHelper.get(fetchContext);
        this.secondaryService = FeedMediaType.getInstance(fetchContext);
        this.tertiaryService = FeedGatekeeper.get(fetchContext);
    }
}
