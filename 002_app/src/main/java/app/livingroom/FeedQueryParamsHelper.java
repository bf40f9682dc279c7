package app.livingroom;

import com.facebook.api.feed.FetchFeedParams;

import javax.inject.Singleton;

/**
 * Adds the variables every feed query shares (service 25323): the profile image size and scale, the
 * feedback, story and comment counts, the fetch cause and the page cursors.
 */
@Singleton
public final class FeedQueryParamsHelper {
    private static final long COMMENT_COMPOSER_PLACEHOLDER_GATE = 283652525198238L;
    private static volatile FeedQueryParamsHelper instance;

    public final ScopeSnapshot injector;
    public final FeedGatekeeper feedGatekeeper;
    public final Provider activityProvider;
    public final Provider imageLoader;
    public final Provider locationAgeCalculator;

    private FeedQueryParamsHelper(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(1, injectorLike);
        this.feedGatekeeper = FeedGatekeeper.get(injectorLike);
        this.activityProvider = ProviderLookup.get(33287, injectorLike);
        this.imageLoader = ProviderLookup.get(33717, injectorLike);
        final Clock clock = ClockProvider.getClock();
        this.locationAgeCalculator = () -> new LocationAgeCalculator(clock);
    }

    public static final FeedQueryParamsHelper get(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FeedQueryParamsHelper.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorLike);
                if (guard != null) {
                    try {
                        instance = new FeedQueryParamsHelper(injectorLike);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** Device-wide sizes: profile pictures and the screen's pixel ratio. */
    public static void addCommonParams(GraphQLQuery2 query) {
        query.setInt("profile_image_size", FeedImageSizes.getSmallImageSize());
        query.setValue("scale", FeedImageSizes.getPixelRatio());
    }

    /**
     * The page cursors, each under the key the query names for it; a null key or a null cursor
     * leaves that variable out.
     */
    public static void addPaginationParams(GraphQLQuery2 query, FetchFeedParams params, String beforeKey, String afterKey) {
        if (params == null) {
            return;
        }
        if (beforeKey != null && params.beforeCursor != null) {
            query.setString(beforeKey, params.beforeCursor);
        }
        if (afterKey != null && params.afterCursor != null) {
            query.setString(afterKey, params.afterCursor);
        }
    }

    public final void addFeedbackParams(GraphQLQuery2 query) {
        query.setInt("max_reactors", this.feedGatekeeper.getCount());
    }

    public final void addStoryParams(GraphQLQuery2 query) {
        query.setBoolean("rich_text_posts_enabled", true);
    }

    /** No attachment variable is named by the queries' callers, so none is added. */
    public final void addAttachmentParams(GraphQLQuery2 query) {
    }

    public final void addCommentParams(GraphQLQuery2 query) {
        query.setInt("max_comments", this.feedGatekeeper.getCount());
    }

    public final void addFetchCauseParams(GraphQLQuery2 query, FeedDataChange fetchCause) {
        if (fetchCause != null) {
            query.setString("fetch_cause", fetchCause.name().toLowerCase());
        }
    }

    public final boolean fetchCommentComposerPlaceholder() {
        return this.feedGatekeeper.gatekeeperStore.isEnabled(COMMENT_COMPOSER_PLACEHOLDER_GATE);
    }
}
