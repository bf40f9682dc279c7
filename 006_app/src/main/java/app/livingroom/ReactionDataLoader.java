/*
 * Holds the services that reaction surfaces are built with, and sends the surface query. fetch
 * turns a ReactionQueryParams into a GraphQLQuery2 named ReactionSurfaceQuery and wraps it in a
 * GraphQLRequest with the caller's cache policy and age limit. It executes the request on
 * graphServiceClient and reports the outcome to the ReactionCallback it was given. Every field is
 * final and fetch keeps nothing between calls, so a second fetch may start while an earlier one is
 * outstanding, and each reports only to its own callback.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.mediafetcher.query.ReactionStoryMediaQueryProvider;
import com.facebook.reaction.ReactionQueryParams;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Loads the stories of a reaction surface: it holds the services a surface's units are built
 * with and sends the surface query for given query params.
 */
public abstract class ReactionDataLoader {
    /**
     * The 31 services below are set once by the constructor and never reassigned. Within this
     * class only graphServiceClient is read, by fetch; the others are public and used by no method
     * here.
     */
    public final FeedGatekeeper feedGatekeeper;
    public final Provider articleAttachmentLinkHandlerProvider;
    public final Provider inlineVideoLinkHandlerProvider;
    public final Clock clock;
    public final Context context;
    public final Provider feedTypeNameParamProvider;
    public final GraphServiceClient graphServiceClient;
    public final MediaTypeConfig mediaTypeConfig;
    public final ActivityStatus activityStatus;
    public final ProfileImageSizes profileImageSizes;
    public final ViewerContextProvider viewerContextProvider;
    public final ReactionAttachmentRegistry reactionAttachmentRegistry;
    public final ReactionEventBus eventBus;
    public final Provider feedUtilsProvider;
    public final ReactionStoryMediaQueryProvider reactionStoryMediaQueryProvider;
    public final APAProviderShape0S0000000 qeProvider;
    public final Provider resourcesProvider;
    public final PagesResources pagesResources;
    public final BackgroundTaskManager backgroundTaskManager;
    public final PageMediaQueryParams pageMediaQueryParams;
    public final ComponentStyleToPartMapper componentStyleToPartMapper;
    public final ImageLoader imageLoader;
    public final FeatureGate featureGate;
    public final Provider executorServiceProvider;
    public final ScreenMetrics screenMetrics;
    public final DeviceIdProvider deviceIdProvider;
    public final FeedQueryParamsHelper feedQueryParamsHelper;
    public final ExperimentGate experimentGate;
    public final StoryOptions storyOptions;
    public final APAProviderShape0S0000000 videoDataLogExtrasProvider;
    public final CommentFeatureLoader commentFeatureLoader;

    /**
     * Stores each argument in the field of the same name, unchanged and unchecked, so a null
     * argument stays null in its field.
     */
    public ReactionDataLoader(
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
        this.feedGatekeeper = feedGatekeeper;
        this.articleAttachmentLinkHandlerProvider = articleAttachmentLinkHandlerProvider;
        this.inlineVideoLinkHandlerProvider = inlineVideoLinkHandlerProvider;
        this.clock = clock;
        this.context = context;
        this.feedTypeNameParamProvider = feedTypeNameParamProvider;
        this.graphServiceClient = graphServiceClient;
        this.mediaTypeConfig = mediaTypeConfig;
        this.activityStatus = activityStatus;
        this.profileImageSizes = profileImageSizes;
        this.viewerContextProvider = viewerContextProvider;
        this.reactionAttachmentRegistry = reactionAttachmentRegistry;
        this.eventBus = eventBus;
        this.feedUtilsProvider = feedUtilsProvider;
        this.reactionStoryMediaQueryProvider = reactionStoryMediaQueryProvider;
        this.qeProvider = qeProvider;
        this.resourcesProvider = resourcesProvider;
        this.pagesResources = pagesResources;
        this.backgroundTaskManager = backgroundTaskManager;
        this.pageMediaQueryParams = pageMediaQueryParams;
        this.componentStyleToPartMapper = componentStyleToPartMapper;
        this.imageLoader = imageLoader;
        this.featureGate = featureGate;
        this.executorServiceProvider = executorServiceProvider;
        this.screenMetrics = screenMetrics;
        this.deviceIdProvider = deviceIdProvider;
        this.feedQueryParamsHelper = feedQueryParamsHelper;
        this.experimentGate = experimentGate;
        this.storyOptions = storyOptions;
        this.videoDataLogExtrasProvider = videoDataLogExtrasProvider;
        this.commentFeatureLoader = commentFeatureLoader;
    }

    /**
     * Sends the surface query of kind for params, answered from the cache per cachePolicy when
     * the cached answer is at most maxAgeSeconds old, and tells callback the outcome.
     */
    public final void fetch(ReactionQueryParams params, String kind, long flags, CachePolicy4 cachePolicy, long maxAgeSeconds, final ReactionCallback callback) {
        // The query is keyed by params.queryId and named ReactionSurfaceQuery. Its variables are
        // filled in next, before the request wraps it.
        GraphQLQuery2 query = new GraphQLQuery2(ReactionDataLoader.class, params.queryId, "ReactionSurfaceQuery");
        // Sets the surface kind and the flags from the arguments, then copies the page, owner,
        // page size, cursor, load type and module from params under the query's variable names.
        // Nothing here checks or defaults these values.
        query.parameters.put("surface", kind);
        query.parameters.put("flags", flags);
        query.parameters.put("page_id", params.pageId);
        query.parameters.put("owner_id", params.ownerId);
        query.parameters.put("count", params.pageSize);
        query.parameters.put("after", params.cursor);
        query.parameters.put("load_type", params.loadType);
        query.parameters.put("module", params.moduleName);
        // The cache policy and maxAgeSeconds travel with the request, so graphServiceClient, not
        // this method, decides whether the answer comes from the cache or the network.
        GraphQLRequest request = new GraphQLRequest(query).setCachePolicy(cachePolicy).setMaxAgeSeconds(maxAgeSeconds);
        // With the direct executor, the callback below runs on whatever thread completes the
        // future, which may be a background thread. A ReactionCallback that touches views must
        // therefore move to the main thread itself. Guava calls exactly one of onSuccess or
        // onFailure for each fetch.
        Futures.addCallback(this.graphServiceClient.execute(request), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is handed on as an untyped Object, so callback must know its shape.
                callback.onReactionLoaded(result);
            }

            @Override
            public void onFailure(Throwable error) {
                // Any failure reaches the caller as this Throwable, including cancellation of the
                // future; nothing is retried or logged here.
                callback.onReactionFailed(error);
            }
        }, MoreExecutors.directExecutor());
    }
}
