/*
 * Builds GraphQL story queries, one for a single story and one for the next page of buckets, and
 * picks the cache policy for story fetches. createSingleStoryQuery fills a StoriesQueryString with
 * screen, tagging and bucket-type arguments. It then adds tray sizing for pagination through
 * UnifiedBucketsQueryHelper, always adds media sizes, sets the story id, and finishes with the
 * viewer-sheet flags from addViewerSheetParams. Collaborators are looked up on each call from a
 * ScopeSnapshot built from the application injector of the lazily created singleton.
 */
package app.livingroom;

import com.google.common.base.Strings;
import com.facebook.graphql.query.StoriesQueryString;

import javax.inject.Singleton;

@Singleton
public final class StoryViewerQueryHelper {
    private static volatile StoryViewerQueryHelper instance;
    public ScopeSnapshot provider;

    private StoryViewerQueryHelper(InjectorLike injector) {
        this.provider = new ScopeSnapshot(7, injector);
    }

    public final GraphQLQuery2 createLoadNextPageQuery() {
        // Delegates to buildBucketsQuery with a fetch size of 6, no initial bucket ids, forAppBoot
        // false and no prefetch page info, so no end cursor is set.
        return ((UnifiedBucketsQueryHelper) ServiceLocator.get(6, 27332, this.provider)).buildBucketsQuery(6, StringConstants3.getConstString(18), "load_next_page", null, false, null);
    }

    public final GraphQLQuery2 createSingleStoryQuery(String storyBucketId, final String surface, final int trayFetchStartTypePostReaction, boolean shouldPreloadViewerSheetData, final boolean isPaginationQuery) {
        StoriesQueryString singleStoryQueryParams = new StoriesQueryString(71);
        singleStoryQueryParams.putStringArgument(surface, 20);
        singleStoryQueryParams.putBooleanArgument(true, 58);
        singleStoryQueryParams.putBooleanArgument(true, 53);
        singleStoryQueryParams.putIntArgument(((ScreenMetrics2) ServiceLocator.get(3, 10249, this.provider)).getWidth(), 13);
        singleStoryQueryParams.putBooleanArgument(((AnalyticsTagger) ServiceLocator.get(1, 61071, this.provider)).isAnalyticsTaggingEnabledForStories(), 69);
        singleStoryQueryParams.putListArgument(((BucketTypeResolver) ServiceLocator.get(5, 49289, this.provider)).resolveBucketType(StringConstants3.getConstString(104)), 18);
        // Tray preview sizes are added only for pagination queries, while media size parameters
        // are added in every case.
        if (isPaginationQuery) {
            ((UnifiedBucketsQueryHelper) ServiceLocator.get(6, 27332, this.provider)).addStoryTrayParams(singleStoryQueryParams);
        }
        ((UnifiedBucketsQueryHelper) ServiceLocator.get(6, 27332, this.provider)).addMediaSizeParams(singleStoryQueryParams);
        // A null or empty id adds no id parameter. Start type 2 stores the id under the
        // page-insights key instead of single_story_id.
        if (!Strings.isNullOrEmpty(storyBucketId)) {
            if (trayFetchStartTypePostReaction == 2) {
                singleStoryQueryParams.putStringParam("single_story_id_page_insights", storyBucketId);
            } else {
                singleStoryQueryParams.putStringParam("single_story_id", storyBucketId);
            }
        }
        addViewerSheetParams(this, singleStoryQueryParams, shouldPreloadViewerSheetData, trayFetchStartTypePostReaction);
        // The domain comes from a config lookup through the gate's lazyConfig, falling back to
        // ConfigDefaults.DEFAULT_DOMAIN.
        singleStoryQueryParams.putStringParam("smart_reply_model_domain",
                ((GatekeeperStore) ServiceLocator.get(0, 41425, ((ContextualVisibilityGate) ServiceLocator.get(2, 24716, this.provider)).lazyConfig))
                .getString(851116490556244L, ConfigDefaults.DEFAULT_DOMAIN));
        return singleStoryQueryParams;
    }

    public static void addViewerSheetParams(StoryViewerQueryHelper helper, GraphQLQuery2 query, boolean shouldPreloadViewerSheetData, int trayFetchStartTypePostReaction) {
        // True only when preloading was requested and the start type is 0, 2, 8, 11, 12, 13 or 15.
        // For example, preload with type 13 gives true, type 3 gives false, and no preload always
        // gives false.
        boolean ntViewerSheetEnabled = shouldPreloadViewerSheetData
                && (trayFetchStartTypePostReaction == 0 || trayFetchStartTypePostReaction == 13 || trayFetchStartTypePostReaction == 15
                || trayFetchStartTypePostReaction == 2 || trayFetchStartTypePostReaction == 11 || trayFetchStartTypePostReaction == 12
                || trayFetchStartTypePostReaction == 8);
        // The branches are exclusive. When the gate shows for this type, the flag goes into
        // include_nt_viewer_sheet with an nt_surface value and the method returns. Otherwise it
        // goes into include_viewer_sheet next to shouldFetchStoryReplyInfo.
        if (((ContextualVisibilityGate) ServiceLocator.get(2, 24716, helper.provider)).shouldShowForType(trayFetchStartTypePostReaction)) {
            query.putBooleanParam("include_nt_viewer_sheet", ntViewerSheetEnabled);
            query.putStringParam("nt_surface", StringConstants5.getConstString(547));
            return;
        }
        query.putBooleanParam("shouldFetchStoryReplyInfo", ((AdsFeatureCheck) ServiceLocator.get(0, 17922, helper.provider)).shouldFetchStoryReplyInfo());
        query.putBooleanParam("include_viewer_sheet", ntViewerSheetEnabled);
    }

    public static final FetchPolicyBuilder applyFetchPolicy(FetchPolicyBuilder builder, int surfaceId) {
        // Surface 0 always fetches from the network. Every other surface uses fetch-and-fill with
        // a TTL of 86400 and a stale TTL of 540 passed to the builder.
        return surfaceId == 0 ? builder.withCachePolicy(CachePolicy4.NETWORK_ONLY) : builder.withTtl(86400L).withCachePolicy(CachePolicy4.FETCH_AND_FILL).withStaleTtl(540L);
    }

    public static final StoryViewerQueryHelper getInstance(InjectorLike injector) {
        // The volatile read outside the lock skips locking once the instance exists. If
        // ScopeGuard.enter returns null, nothing is built, and the current field value, possibly
        // null, is returned.
        if (instance == null) {
            synchronized (StoryViewerQueryHelper.class) {
                ScopeGuard enter = ScopeGuard.enter(instance, injector);
                if (enter != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        instance = new StoryViewerQueryHelper(applicationInjector);
                    } finally {
                        enter.exit();
                    }
                }
            }
        }
        return instance;
    }
}
