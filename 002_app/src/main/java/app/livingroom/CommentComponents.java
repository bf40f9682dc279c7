/*
 * Collects the injected services and settings that CommentPoster.createComment reads while it
 * builds a comment mutation. It resolves all of them once, from one injector scope, in the
 * constructor.
 */
package app.livingroom;

public final class CommentComponents {
    /**
     * Not final, unlike the other fields; createComment passes it to ServiceLocator lookups for
     * experiment config and the work-build flag.
     */
    public ScopedProvider lazyProvider;
    public final AnalyticsLoggerRegistry networkState;
    public final CommentGatekeepers gatekeepers;
    public final CommentReplyParams mutationHelper;
    public final Clock3 clock;
    public final CommentCountProvider commentCounts;
    public final NtContextProvider ntContextProvider;
    public final CommentFeatureLoader featureLoader;

    public CommentComponents(InjectorContext scope) {
        this.lazyProvider = new ScopedProvider(1, scope);
        this.mutationHelper = new CommentReplyParams(scope);
        CommentRequestDefaults.getInstance(scope);
        ProfileImageSizes.getInstance(scope);
        this.featureLoader = CommentFeatureLoader.get(scope);
        // The clock comes from a factory, not from the injector scope; createComment reads it for
        // the client timestamp.
        this.clock = ClockFactory.create();
        this.networkState = AnalyticsModule.getAnalyticsClient(scope);
        this.gatekeepers = new CommentGatekeepers(scope);
        this.commentCounts = CommentCountProvider.get(scope);
        this.ntContextProvider = NtContextProvider.get(scope);
    }
}
