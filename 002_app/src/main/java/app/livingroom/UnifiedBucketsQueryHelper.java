/*
 * Assembles the stories bucket GraphQL queries and wraps them in requests with cache policy, tags,
 * TTL and filter keys. createUnifiedBucketsRequest is the main path. It first calls
 * logFetchResult, which may block on the task registered under key 1 and records how the call's
 * arguments compare with fixed defaults. It then builds either an inline tray query or the generic
 * buildBucketsQuery and hands the result to createGraphQLRequest. The builders share
 * addStoryTrayParams and addMediaSizeParams, and every collaborator is looked up through
 * ServiceLocator at call time.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.StoriesQueryString;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class UnifiedBucketsQueryHelper {
    /**
     * Lookup scope for every ServiceLocator.get call in this class, including the static helpers
     * that receive an instance.
     */
    public ScopeSnapshot provider;

    public final void addMediaSizeParams(GraphQLQuery2 query) {
        int screenWidth = ((ScreenMetrics2) ServiceLocator.get(3, 10249, this.provider)).getWidth();
        int screenHeight = ((ScreenMetrics2) ServiceLocator.get(3, 10249, this.provider)).getHeight();
        // The thumbnail edge is 35% of the longer screen side, truncated, then clamped to
        // 300..720. For example, 720x1280 gives 448, 1080x2340 gives 819 clamped to 720, and
        // 600x800 gives 280 raised to 300.
        int thumbnailSize = (int) (Math.max(screenWidth, screenHeight) * 0.35);
        int thumbnailSize2 = Math.min(720, Math.max(300, thumbnailSize));
        query.putIntParam("height", Integer.valueOf(screenHeight));
        query.putIntParam("width", Integer.valueOf(screenWidth));
        // The same value fills both thumbnail dimensions, so thumbnails are requested square.
        query.putIntParam("video_thumbnail_height", Integer.valueOf(thumbnailSize2));
        query.putIntParam("video_thumbnail_width", Integer.valueOf(thumbnailSize2));
        query.putIntParam("profile_image_size", Integer.valueOf(ProfileImageSizes.getProfileImageSize()));
        // Shifting right by 2 takes a quarter of the width, for example 1080 gives 270.
        query.putIntParam("large_profile_pic_size", Integer.valueOf(screenWidth >> 2));
        ((CaptioningParamsAdder) ServiceLocator.get(4, 27517, this.provider)).addCaptioningParams(query);
        query.putBooleanParam("automatic_photo_captioning_enabled", ((CaptioningGatekeeper) ServiceLocator.get(7, 9872, this.provider)).isEnabled());
    }

    public final void addStoryTrayParams(GraphQLQuery2 query) {
        // The tray width is reused for the intro card width, and no intro card height is set here.
        int width = ((TrayPreviewSize) ServiceLocator.get(2, 26107, this.provider)).getWidth();
        int height = ((TrayPreviewSize) ServiceLocator.get(2, 26107, this.provider)).getHeight();
        query.putIntParam("fbstory_tray_preview_width", Integer.valueOf(width));
        query.putIntParam("fbstory_tray_preview_height", Integer.valueOf(height));
        query.putIntParam("intro_card_preview_width", Integer.valueOf(width));
        query.putStringParam("fbstory_tray_sizing_type", "cover-fill-cropped");
    }

    /**
     * Used directly and by StoryViewerQueryHelper. queryReason must be non-null because
     * toStartTypeName calls hashCode on it.
     */
    public final GraphQLQuery2 buildBucketsQuery(int fetchSize, String surface, String queryReason, ImmutableList initialBucketIds, boolean forAppBoot, GraphQLPageInfo smartPrefetchPageInfo) {
        StoriesQueryString buildBucketsQueryParams = new StoriesQueryString(69);
        buildBucketsQueryParams.putBooleanArgument(((AdsFeatureCheck) ServiceLocator.get(0, 17922, this.provider)).shouldFetchStoryReplyInfo(), 62);
        buildBucketsQueryParams.putIntParam("unified_stories_buckets_paginated_first", Integer.valueOf(fetchSize));
        buildBucketsQueryParams.putStringArgument(surface, 119);
        buildBucketsQueryParams.putBooleanArgument(forAppBoot, 25);
        buildBucketsQueryParams.putStringArgument(toStartTypeName(queryReason), 87);
        buildBucketsQueryParams.putBooleanArgument(((ContextualVisibilityGate) ServiceLocator.get(1, 24716, this.provider)).isEnabledFlag(), 58);
        buildBucketsQueryParams.putBooleanArgument(true, 53);
        buildBucketsQueryParams.putStringArgument(((ClientInfoProvider) ServiceLocator.get(8, 25051, this.provider)).getClientTag(), 24);
        buildBucketsQueryParams.putBooleanArgument(((AdsFeatureCheck) ServiceLocator.get(0, 17922, this.provider)).isCardLevelPaginationEnabled(), 5);
        buildBucketsQueryParams.putListArgument(((BucketTypeResolver) ServiceLocator.get(10, 49289, this.provider)).resolveBucketType(queryReason), 18);
        // Bucket ids are sent only when given, and the end cursor only when the page info reports
        // another page.
        if (initialBucketIds != null) {
            buildBucketsQueryParams.putListArgument(initialBucketIds, 8);
        }
        if (smartPrefetchPageInfo != null && smartPrefetchPageInfo.hasNextPage()) {
            buildBucketsQueryParams.putStringArgument(smartPrefetchPageInfo.getEndCursor(), 54);
        }
        int screenWidth = ((ScreenMetrics2) ServiceLocator.get(3, 10249, this.provider)).getWidth();
        buildBucketsQueryParams.putStringArgument("QUERY_AS_STORY_VIEWER", 106);
        buildBucketsQueryParams.putIntArgument(screenWidth, 13);
        // Tray and media sizing are added after the core arguments, and the lightweight flag is
        // sent inverted.
        addStoryTrayParams(buildBucketsQueryParams);
        addMediaSizeParams(buildBucketsQueryParams);
        buildBucketsQueryParams.putBooleanArgument(((AdsFeatureCheck) ServiceLocator.get(0, 17922, this.provider)).isPaginableCardsFirstEnabled(), 3);
        buildBucketsQueryParams.putBooleanArgument(!((AdsFeatureCheck) ServiceLocator.get(0, 17922, this.provider)).isLightweightEnabled(), 61);
        buildBucketsQueryParams.putBooleanArgument(((AnalyticsTagger) ServiceLocator.get(6, 61071, this.provider)).isAnalyticsTaggingEnabledForStories(), 69);
        return buildBucketsQueryParams;
    }

    private UnifiedBucketsQueryHelper(InjectorLike injector) {
        this.provider = new ScopeSnapshot(11, injector);
    }

    /**
     * Plain factory: each call builds a new helper with its own ScopeSnapshot, unlike the
     * singleton helpers in this package.
     */
    public static final UnifiedBucketsQueryHelper create(InjectorLike injector) {
        return new UnifiedBucketsQueryHelper(injector);
    }

    // Waits for the pending startup task and logs whether this request used the default arguments; always returns null.
    public static GraphQLRequest logFetchResult(UnifiedBucketsQueryHelper helper, int fetchSize, CachePolicy4 cachePolicy, String queryReason, String surface, String nextCursor) {
        GraphQLRequest action = null;
        // Everything below runs only when this gatekeeper flag is on; otherwise nothing is awaited
        // or logged.
        if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((AnalyticsTagger) ServiceLocator.get(6, 61071, helper.provider)).gatekeeper)).isEnabled(283948878269550L)) {
            AsyncPreparerRegistry registry = (AsyncPreparerRegistry) ServiceLocator.getLazy(27334, helper.provider);
            Integer taskKey = 1;
            // Key 1 is the registry slot checked here. No task, whether never submitted or already
            // taken, means nothing is logged.
            AsyncPrepareTask task = registry.getTask(taskKey);
            if (task != null) {
                // Blocks until the task's result exists, computing it here if the worker has not
                // started, and discards it. The registry entry is then dropped, so later calls
                // find no task.
                task.awaitResult();
                registry.cancel2(taskKey);
                // Only the all-default call passes: fetch size 0 and a null policy, reason,
                // surface and cursor. Any other combination, such as fetchSize 10 with the rest
                // null, is logged as fail.
                if (fetchSize == 0 && cachePolicy == null && Objects.equal(queryReason, null) && Objects.equal(surface, null) && Objects.equal(nextCursor, null)) {
                    ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addString("pstr", "success");
                } else {
                    ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addString("pstr", "fail");
                    // A second flag adds a per-argument breakdown, pairing each expected value
                    // from this call with a fixed actual value of 0 or null.
                    if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((AnalyticsTagger) ServiceLocator.get(6, 61071, helper.provider)).gatekeeper)).isEnabled(283948878335087L)) {
                        ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addInt("pstr_fetchSize_expected", fetchSize);
                        ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addInt("pstr_fetchSize_actual", 0);
                        ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider))
                                .addString("pstr_graphQLCachePolicy_expected", cachePolicy == null ? "null" : cachePolicy.name());
                        ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addString("pstr_graphQLCachePolicy_actual", "null");
                        ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addString("pstr_queryReason_expected", queryReason);
                        ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addString("pstr_queryReason_actual", null);
                        ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addString("pstr_fetchSurface_expected", surface);
                        ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addString("pstr_fetchSurface_actual", null);
                        ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addString("pstr_paginationSource_expected", nextCursor);
                        ((FeedPerformanceTracer) ServiceLocator.get(9, 33836, helper.provider)).addString("pstr_paginationSource_actual", null);
                    }
                }
            }
        }
        return action;
    }

    private static String toStartTypeName(String queryReason) {
        int c = -1;
        // Switching on hashCode first and then confirming with equals keeps the match cheap while
        // still rejecting different strings that share a hash. The index c maps each recognised
        // reason to a name. For example, cold_start sets c to 0 and returns COLD_START, and an
        // unmatched reason leaves c at -1 and returns UNSPECIFIED.
        switch (queryReason.hashCode()) {
            case -1273258527:
                if (queryReason.equals(StringConstants3.getConstString(104))) {
                    c = 6;
                }
                break;
            case -412512784:
                if (queryReason.equals("hot_start")) {
                    c = 2;
                }
                break;
            case -408413369:
                if (queryReason.equals("cold_start")) {
                    c = 0;
                }
                break;
            case 341203229:
                if (queryReason.equals(StringTable.getString(131))) {
                    c = 4;
                }
                break;
            case 595233003:
                if (queryReason.equals("notification")) {
                    c = 5;
                }
                break;
            case 755368488:
                if (queryReason.equals(StringConstants3.getConstString(121))) {
                    c = 1;
                }
                break;
            case 1906841425:
                if (queryReason.equals(StringConstants5.getConstString(8))) {
                    c = 3;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                return "COLD_START";
            case 1:
                return "WARM_START";
            case 2:
                return "HOT_START";
            case 3:
                return "PTR";
            case 4:
                return "SUBSCRIPTION";
            case 5:
                return "NOTIFICATION";
            case 6:
                return "PTR_AFTER_OPTIMISTIC";
            default:
                return "UNSPECIFIED";
        }
    }

    public final GraphQLRequest createUnifiedBucketsRequest(int fetchSize, CachePolicy4 cachePolicy, String queryReason, String surface, String nextCursor) {
        GraphQLQuery2 query;
        // Runs before any building, so a pending task under key 1 is awaited and removed on every
        // request when the flag is on.
        GraphQLRequest logFetchResult = logFetchResult(this, fetchSize, cachePolicy, queryReason, surface, nextCursor);
        if (logFetchResult != null) {
            return logFetchResult;
        }
        // This constant is passed where buildBucketsQuery takes its surface parameter, so argument
        // slot 119 gets it rather than the caller's surface.
        String clientRequestId = StringConstants3.getConstString(18);
        // The trace section is closed in the finally block, so it ends on both return paths and on
        // exceptions.
        TraceSection.begin("FbStoriesUnifiedBucketsQueryHelper.createUnifiedBucketsRequest");
        try {
            // Tray surfaces with tray analytics tagging enabled get a dedicated query built
            // inline. All other calls fall through to buildBucketsQuery with no bucket ids,
            // forAppBoot false and no page info.
            if ("story_tray".equals(surface) || "story_tray_prefetch".equals(surface)) {
                if (((AnalyticsTagger) ServiceLocator.get(6, 61071, this.provider)).isAnalyticsTaggingEnabledForTray()) {
                    StoriesQueryString buildBucketsQueryParams = new StoriesQueryString(70);
                    buildBucketsQueryParams.putBooleanArgument(((AdsFeatureCheck) ServiceLocator.get(0, 17922, this.provider)).shouldFetchStoryReplyInfo(), 62);
                    buildBucketsQueryParams.putIntParam("unified_stories_buckets_paginated_with_paginable_cards_first", Integer.valueOf(fetchSize));
                    buildBucketsQueryParams.putStringArgument(clientRequestId, 119);
                    buildBucketsQueryParams.putBooleanArgument(false, 25);
                    buildBucketsQueryParams.putBooleanArgument(((ContextualVisibilityGate) ServiceLocator.get(1, 24716, this.provider)).isEnabledFlag(), 58);
                    buildBucketsQueryParams.putBooleanArgument(true, 53);
                    buildBucketsQueryParams.putStringArgument(toStartTypeName(queryReason), 87);
                    buildBucketsQueryParams.putBooleanArgument(((AdsFeatureCheck) ServiceLocator.get(0, 17922, this.provider)).isCardLevelPaginationEnabled(), 5);
                    buildBucketsQueryParams.putStringArgument(((ClientInfoProvider) ServiceLocator.get(8, 25051, this.provider)).getClientTag(), 24);
                    int screenWidth = ((ScreenMetrics2) ServiceLocator.get(3, 10249, this.provider)).getWidth();
                    buildBucketsQueryParams.putStringArgument("QUERY_AS_STORY_VIEWER", 106);
                    buildBucketsQueryParams.putIntArgument(screenWidth, 13);
                    // Besides the flag argument above, this query sets
                    // is_card_level_pagination_enabled to true and limits the paginated connection
                    // to 1.
                    buildBucketsQueryParams.putBooleanParam("is_card_level_pagination_enabled", true);
                    buildBucketsQueryParams.putIntParam("unified_stories_paginated_connection_first", 1);
                    if ("west_elm".equals(surface)) {
                        buildBucketsQueryParams.putStringArgument("WEST_ELM", 86);
                    } else {
                        buildBucketsQueryParams.putStringArgument(StringConstants5.getConstString(171), 86);
                    }
                    addStoryTrayParams(buildBucketsQueryParams);
                    addMediaSizeParams(buildBucketsQueryParams);
                    buildBucketsQueryParams.putBooleanArgument(((AdsFeatureCheck) ServiceLocator.get(0, 17922, this.provider)).isPaginableCardsFirstEnabled(), 3);
                    buildBucketsQueryParams.putBooleanArgument(!((AdsFeatureCheck) ServiceLocator.get(0, 17922, this.provider)).isLightweightEnabled(), 61);
                    buildBucketsQueryParams.putBooleanArgument(((AnalyticsTagger) ServiceLocator.get(6, 61071, this.provider)).isAnalyticsTaggingEnabledForStories(), 69);
                    // Same smart reply domain lookup as createSingleStoryQuery, including the
                    // DEFAULT_DOMAIN fallback.
                    buildBucketsQueryParams.putStringParam("smart_reply_model_domain",
                            ((GatekeeperStore) ServiceLocator.get(0, 41425, ((ContextualVisibilityGate) ServiceLocator.get(1, 24716, this.provider)).lazyConfig))
                            .getString(851116490556244L, ConfigDefaults.DEFAULT_DOMAIN));
                    query = buildBucketsQueryParams;
                    GraphQLRequest createGraphQLRequest = createGraphQLRequest(this, query, queryReason, surface, cachePolicy, nextCursor);
                    return createGraphQLRequest;
                }
            }
            query = buildBucketsQuery(fetchSize, clientRequestId, queryReason, null, false, null);
            return createGraphQLRequest(this, query, queryReason, surface, cachePolicy, nextCursor);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Lighter variant of buildBucketsQuery. It leaves out the reply info, visibility, lightweight
     * and paginable-cards arguments and the QUERY_AS_STORY_VIEWER argument, and adds
     * should_include_first_media from a gatekeeper flag. queryReason must also be non-null here.
     */
    public GraphQLQuery2 createLightBucketsQuery(int fetchSize, String surface, String queryReason, ImmutableList initialBucketIds, boolean forAppBoot, GraphQLPageInfo smartPrefetchPageInfo) {
        StoriesQueryString buildBucketsQueryParams = new StoriesQueryString(68);
        buildBucketsQueryParams.putIntParam("unified_stories_buckets_paginated_for_light_query_first", Integer.valueOf(fetchSize));
        buildBucketsQueryParams.putStringArgument(surface, 119);
        buildBucketsQueryParams.putBooleanArgument(forAppBoot, 25);
        buildBucketsQueryParams.putStringArgument(toStartTypeName(queryReason), 87);
        buildBucketsQueryParams.putStringArgument(((ClientInfoProvider) ServiceLocator.get(8, 25051, this.provider)).getClientTag(), 24);
        buildBucketsQueryParams.putBooleanArgument(((AdsFeatureCheck) ServiceLocator.get(0, 17922, this.provider)).isCardLevelPaginationEnabled(), 5);
        buildBucketsQueryParams.putListArgument(((BucketTypeResolver) ServiceLocator.get(10, 49289, this.provider)).resolveBucketType(queryReason), 18);
        if (initialBucketIds != null) {
            buildBucketsQueryParams.putListArgument(initialBucketIds, 8);
        }
        if (smartPrefetchPageInfo != null && smartPrefetchPageInfo.hasNextPage()) {
            buildBucketsQueryParams.putStringArgument(smartPrefetchPageInfo.getEndCursor(), 54);
        }
        buildBucketsQueryParams.putIntArgument(((ScreenMetrics2) ServiceLocator.get(3, 10249, this.provider)).getWidth(), 13);
        addStoryTrayParams(buildBucketsQueryParams);
        addMediaSizeParams(buildBucketsQueryParams);
        buildBucketsQueryParams.putBooleanArgument(((AnalyticsTagger) ServiceLocator.get(6, 61071, this.provider)).isAnalyticsTaggingEnabledForStories(), 69);
        buildBucketsQueryParams.putBooleanParam("should_include_first_media",
                ((GatekeeperStore) ServiceLocator.get(0, 41425, ((AnalyticsTagger) ServiceLocator.get(6, 61071, this.provider)).gatekeeper)).isEnabled(285804306241171L));
        return buildBucketsQueryParams;
    }

    public static final GraphQLRequest createGraphQLRequest(UnifiedBucketsQueryHelper helper, GraphQLQuery2 query, String queryReason, String surface, CachePolicy4 cachePolicy, String nextCursor) {
        TraceSection.begin("FbStoriesUnifiedBucketsQueryHelper.createGraphQLRequest");
        try {
            // Tags are added in the order reason, surface, then cursor, and the cursor only when
            // non-null, so paginated requests carry one extra tag.
            GraphQLRequest fromQuery = GraphQLRequest.fromQuery(query);
            fromQuery.setCachePolicy(cachePolicy);
            fromQuery.addQueryTag(queryReason);
            fromQuery.addQueryTag(surface);
            if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((AnalyticsTagger) ServiceLocator.get(6, 61071, helper.provider)).gatekeeper)).isEnabled(285361922577363L)) {
                fromQuery.setAllowStale(true);
            }
            // query_trigger joins client_request_id in the filter keys only when this flag is on.
            fromQuery.setFilterKeys(((GatekeeperStore) ServiceLocator.get(0, 41425, ((AnalyticsTagger) ServiceLocator.get(6, 61071, helper.provider)).gatekeeper)).isEnabled(285361927623697L) ? new String[]{"client_request_id", "query_trigger"} : new String[]{"client_request_id"});
            if (nextCursor != null) {
                fromQuery.addQueryTag(nextCursor);
            }
            // CACHE_ONLY requests get a TTL of 86400; every other policy, including null, gets
            // 36000.
            if (cachePolicy == CachePolicy4.CACHE_ONLY) {
                fromQuery.setTtlSeconds(86400L);
            } else {
                fromQuery.setTtlSeconds(36000L);
            }
            // forceRefresh is set on every request built here, whatever the cache policy.
            fromQuery.forceRefresh = true;
            return fromQuery;
        } finally {
            TraceSection.end();
        }
    }
}
