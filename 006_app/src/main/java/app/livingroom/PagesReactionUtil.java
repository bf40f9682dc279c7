/*
 * Page loader built on ReactionDataLoader: create resolves each dependency from an injector and
 * passes it unchanged to the superclass, and fetchMedia starts a fetch that a ReactionEventSink
 * has marked as pending. isValidRequest is the gate; only when it returns true does fetchMedia
 * mark the sink as started, copy the page id into the query params and call fetch. The sink's
 * requestPending and requestStarted flags carry state between calls, so a sink that has started is
 * refused by later fetchMedia calls until something resets requestStarted.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.mediafetcher.query.ReactionStoryMediaQueryProvider;
import com.facebook.reaction.ReactionQueryParams;

public final class PagesReactionUtil extends ReactionDataLoader {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.surface.fragments.reaction.PagesReactionUtil";

    /**
     * Private so that instances come from create; every argument goes to the superclass unchanged.
     */
    private PagesReactionUtil(
            FeedGatekeeper feedGatekeeper,
            Provider articleAttachmentLinkHandlerProvider,
            Provider inlineVideoLinkHandlerProvider,
            Clock clock,
            Context context,
            Provider feedTypeNameParamProvider,
            GraphServiceClient graphServiceClient,
            MediaTypeConfig mediaTypeConfig,
            ActivityStatus activityStatus,
            ProfileImageSizes profileImageSizes,
            ViewerContextProvider viewerContextProvider,
            ReactionAttachmentRegistry reactionAttachmentRegistry,
            ReactionEventBus eventBus,
            Provider feedUtilsProvider,
            ReactionStoryMediaQueryProvider reactionStoryMediaQueryProvider,
            APAProviderShape0S0000000 qeProvider,
            Provider resourcesProvider,
            PagesResources pagesResources,
            BackgroundTaskManager backgroundTaskManager,
            PageMediaQueryParams pageMediaQueryParams,
            ComponentStyleToPartMapper componentStyleToPartMapper,
            ImageLoader imageLoader,
            FeatureGate featureGate,
            Provider executorServiceProvider,
            ScreenMetrics screenMetrics,
            DeviceIdProvider deviceIdProvider,
            FeedQueryParamsHelper feedQueryParamsHelper,
            ExperimentGate experimentGate,
            StoryOptions storyOptions,
            APAProviderShape0S0000000 videoDataLogExtrasProvider,
            CommentFeatureLoader commentFeatureLoader) {
        super(feedGatekeeper, articleAttachmentLinkHandlerProvider, inlineVideoLinkHandlerProvider, clock, context, feedTypeNameParamProvider, graphServiceClient,
                mediaTypeConfig, activityStatus, profileImageSizes, viewerContextProvider, reactionAttachmentRegistry, eventBus, feedUtilsProvider, reactionStoryMediaQueryProvider,
                qeProvider, resourcesProvider, pagesResources, backgroundTaskManager, pageMediaQueryParams, componentStyleToPartMapper, imageLoader, featureGate,
                executorServiceProvider, screenMetrics, deviceIdProvider, feedQueryParamsHelper, experimentGate, storyOptions, videoDataLogExtrasProvider, commentFeatureLoader);
    }

    /**
     * Looks each dependency up from injectorLike; some come through numeric provider keys, some
     * are built fresh on each call, and PageMediaQueryParams is the shared singleton.
     */
    public static final PagesReactionUtil create(InjectorLike injectorLike) {
        FeedGatekeeper feedGatekeeper = FeedGatekeeper.get(injectorLike);
        Provider articleAttachmentLinkHandlerProvider = ProviderFactory.get(33972, injectorLike);
        Provider inlineVideoLinkHandlerProvider = ProviderFactory.get(9872, injectorLike);
        Clock clock = ClockProvider.get();
        Context context = ContextProvider.get(injectorLike);
        Provider feedTypeNameParamProvider = ProviderLookup.get(33715, injectorLike);
        GraphServiceClient graphServiceClient = GraphServiceClient.get(injectorLike);
        MediaTypeConfig mediaTypeConfig = MediaTypeConfig.get(injectorLike);
        ActivityStatus activityStatus = BooleanProvider.getActivityStatus(injectorLike);
        ProfileImageSizes profileImageSizes = ProfileImageSizes.get(injectorLike);
        ViewerContextProvider viewerContextProvider = UserIdProvider.getViewerContext(injectorLike);
        ReactionAttachmentRegistry reactionAttachmentRegistry = ReactionAttachmentRegistry.get(injectorLike);
        ReactionEventBus eventBus = ReactionEventBus.get(injectorLike);
        Provider feedUtilsProvider = ProviderLookup.get(16558, injectorLike);
        // This query provider and the two APAProviderShape0S0000000 instances are newly made on
        // each create call rather than looked up.
        ReactionStoryMediaQueryProvider reactionStoryMediaQueryProvider = new ReactionStoryMediaQueryProvider(injectorLike);
        APAProviderShape0S0000000 qeProvider = new APAProviderShape0S0000000(injectorLike, 1910);
        Provider resourcesProvider = ProviderLookup.get(16881, injectorLike);
        PagesResources pagesResources = PagesResources.get(injectorLike);
        BackgroundTaskManager backgroundTaskManager = BackgroundTaskManager.get(injectorLike);
        PageMediaQueryParams pageMediaQueryParams = PageMediaQueryParams.getInstance(injectorLike);
        ComponentStyleToPartMapper componentStyleToPartMapper = ComponentStyleToPartMapper.get(injectorLike);
        ImageLoader imageLoader = ImageLoaderProvider.get(injectorLike);
        // The cast requires injectorLike to also be an InjectorContext, or a ClassCastException is
        // thrown.
        FeatureGate featureGate = FeatureGate.get((InjectorContext) injectorLike);
        ServiceFactory2.get(injectorLike);
        // The executor is resolved on each get() of this Provider, not when create runs.
        Provider executorServiceProvider = () -> ExecutorProvider.get(injectorLike);
        ScreenMetrics screenMetrics = ScreenMetrics.get(injectorLike);
        DeviceIdProvider deviceIdProvider = DeviceIdProvider.get(injectorLike);
        FeatureGate2.get(injectorLike);
        FeedQueryParamsHelper feedQueryParamsHelper = FeedQueryParamsHelper.get(injectorLike);
        ExperimentGate experimentGate = ExperimentGate.getInstance(injectorLike);
        StoryOptions storyOptions = new StoryOptions(injectorLike);
        APAProviderShape0S0000000 videoDataLogExtrasProvider = new APAProviderShape0S0000000(injectorLike, 1997);
        CommentFeatureLoader commentFeatureLoader = CommentFeatureLoader.get(injectorLike);
        return new PagesReactionUtil(feedGatekeeper, articleAttachmentLinkHandlerProvider, inlineVideoLinkHandlerProvider, clock, context,
                feedTypeNameParamProvider, graphServiceClient, mediaTypeConfig, activityStatus, profileImageSizes, viewerContextProvider,
                reactionAttachmentRegistry, eventBus, feedUtilsProvider, reactionStoryMediaQueryProvider, qeProvider, resourcesProvider,
                pagesResources, backgroundTaskManager, pageMediaQueryParams, componentStyleToPartMapper, imageLoader, featureGate,
                executorServiceProvider, screenMetrics, deviceIdProvider, feedQueryParamsHelper, experimentGate, storyOptions,
                videoDataLogExtrasProvider, commentFeatureLoader);
    }

    /**
     * Returns whether a pending request can be started; clears the pending flag when
     * the query params, page id or cursor are missing.
     */
    public static boolean isValidRequest(ReactionEventSink reactionEventSink) {
        // Example: a sink with requestPending true, requestStarted false and params present but
        // cursor null returns false and ends with requestPending false, so the request is dropped
        // rather than kept for a retry.
        boolean z = false;
        // These early exits leave the sink unchanged.
        if (reactionEventSink == null || !reactionEventSink.requestPending || reactionEventSink.requestStarted) {
            return false;
        }
        ReactionQueryParams reactionQueryParams = reactionEventSink.params;
        String pageId = reactionEventSink.getPageId();
        // A missing page id or cursor cancels the pending request, so the cursor must be set
        // before the fetch can start.
        if (reactionQueryParams == null || pageId == null || reactionQueryParams.cursor == null) {
            reactionEventSink.requestPending = false;
        } else {
            z = true;
        }
        return z;
    }

    /**
     * On success it marks the sink as started before calling fetch, so a repeated call with the
     * same sink is refused by the requestStarted check.
     */
    public final boolean fetchMedia(ReactionEventSink reactionEventSink, CachePolicy4 cachePolicy, ReactionCallback reactionCallback) {
        if (!isValidRequest(reactionEventSink)) {
            return false;
        }
        ReactionQueryParams reactionQueryParams = reactionEventSink.params;
        String pageId = reactionEventSink.getPageId();
        reactionEventSink.requestStarted = true;
        // Long.valueOf parses the page id string into the numeric pageId; a non-numeric id makes
        // it throw NumberFormatException.
        reactionQueryParams.pageId = Long.valueOf(pageId);
        // The sink supplies the requested kind and flags; the cache policy and callback come from
        // the caller.
        fetch(reactionQueryParams, reactionEventSink.requestedKind, reactionEventSink.requestedFlags, cachePolicy, 86400L, reactionCallback);
        return true;
    }
}
