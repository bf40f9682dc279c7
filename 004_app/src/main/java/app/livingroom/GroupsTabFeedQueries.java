/*
 * Static factories that assemble the GraphQL requests for the groups tab: the tab feed, the
 * cross-groups feed with hoisted stories, the header and pinned group lists, and top stories. The
 * feed-based requests share buildFeedParams, which sets a cache-only GROUPS_TAB feed type and a
 * gatekeeper-driven count. The resolved GroupFeedQueryBuilder then populates a query shape before
 * the tab-specific slots and arguments are written. Cache and refresh policies, max ages and stale
 * TTLs come from gatekeeper values and HeadFetchConfig, read through the repository's injector.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.api.feed.FeedFetchContext;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;

import java.util.ArrayList;
import com.facebook.litho.ComponentContext;

public final class GroupsTabFeedQueries {
    /**
     * Passed to withKeys in the header group list request; its single entry is the argument name
     * that createGroupListQuery sets from socialGroupCount.
     */
    private static final String[] BADGED_GROUP_LIST_FIELDS = new String[]{"badged_group_list_connection_first"};

    /**
     * Every feed-based request starts from these params, so changing the feed type or the count
     * here changes all of them. The count comes from GatekeeperStore.getIntOr, with 1 passed as
     * its fallback argument.
     */
    private static FetchFeedParams buildFeedParams(GroupsTabRepository repository) {
        FetchFeedParamsBuilder paramsBuilder = new FetchFeedParamsBuilder();
        paramsBuilder.feedType = new FeedType(new GroupsFeedTypeValueParams(null, null, VisibilityState2.GROUPS, null, null, null, null, null, null, null, false, "TAB_STORIES", false, false), FeedType.Name.GROUPS_TAB);
        // CACHE_ONLY applies to these feed params only; the FetchRequest and FetchPolicyBuilder
        // policies that callers set later are separate.
        paramsBuilder.cachePolicy = CachePolicy3.CACHE_ONLY;
        paramsBuilder.count = ((GatekeeperStore) ServiceLocator.resolve(0, 41425, repository.getFeatureGate().injector)).getIntOr(563993630802500L, 1);
        paramsBuilder.fetchContext = FeedFetchContext.GROUPS_TAB;
        return paramsBuilder.build();
    }

    /**
     * Builds the plain tab feed request: shape 453 is filled by the feed query builder, fixed
     * slots are then written, and the result is wrapped in a FetchRequest with DEFAULT policy and
     * the head-fetch max age.
     */
    public static FetchRequest createTabFeedRequest(Context appContext, GroupsTabRepository repository) {
        FetchFeedParams fetchFeedParams = buildFeedParams(repository);
        FeatureGate9 featureGate2 = repository.getFeatureGate();
        GQSQStringShape query = new GQSQStringShape(453);
        ((GroupFeedQueryBuilder) ServiceLocator.resolve(0, 26092, repository.injector)).populateQuery(query, fetchFeedParams);
        // The slot writes come after populateQuery, so they take precedence over anything it
        // placed in the same slots.
        query.setStringAt("groups_tab", 1);
        // The 140 and 268 values go through DensityUtil.toPixels against appContext, so the stored
        // sizes depend on the device the request is built on.
        query.setIntAt(DensityUtil.toPixels(appContext, 140.0f), 34);
        query.setIntAt(DensityUtil.toPixels(appContext, 268.0f), 35);
        query.setIntAt(1, 36);
        // Slot 97 is set to 10 only when the badged tab is enabled and the stored badge count is
        // positive; with a count of 0 the slot is not written.
        if (featureGate2.isBadgedTabEnabled() && ((GroupsTabPrefs) ServiceLocator.resolve(7, 8820, repository.injector)).getBadgeCount() > 0) {
            query.setIntAt(10, 97);
        }
        query.setBooleanAt(((GatekeeperStore) ServiceLocator.resolve(0, 41425, featureGate2.injector)).isEnabled(286397009303855L), 39);
        query.setBooleanAt(((GatekeeperStore) ServiceLocator.resolve(0, 41425, featureGate2.injector)).isEnabled(286397009238318L), 26);
        query.setStringAt("GROUPS_DISCOVER_TAB", 103);
        CachePolicy4 fetchPolicy = CachePolicy4.DEFAULT;
        long maxAgeInSeconds = repository.getHeadFetchConfig().getMaxAge();
        return new FetchRequest(query, fetchPolicy, maxAgeInSeconds);
    }

    /**
     * Non-compact lists use a fixed 40 for both cover dimensions and request snippets. Compact
     * lists take the two caller sizes and skip snippets. For example, isCompact false with sizes
     * 24 and 32 still gives 40 and 40, with should_fetch_snippet true.
     */
    public static GraphQLQuery2 createGroupListQuery(Context appContext, String groupListType, int socialGroupCount, boolean isCompact, int compactSnippetSize, int compactSmallCoverSize) {
        int smallCoverSize = !isCompact ? 40 : compactSnippetSize;
        int smallCoverHeight = !isCompact ? 40 : compactSmallCoverSize;
        GraphQLQuery2 query = new GQSQStringShape(533);
        query.putStringArgument("group_list_type", groupListType);
        query.putIntArgument("group_item_small_cover_photo_size", DensityUtil.toPixels(appContext, smallCoverSize));
        query.putIntArgument("group_item_small_cover_photo_height", DensityUtil.toPixels(appContext, smallCoverHeight));
        // socialGroupCount fills the connection-first argument whose name is listed in
        // BADGED_GROUP_LIST_FIELDS.
        query.putIntArgument("badged_group_list_connection_first", socialGroupCount);
        query.putStringArgument("entry_point", "TAB_STORIES");
        query.putBooleanArgument("should_fetch_snippet", !isCompact);
        return query;
    }

    /**
     * Fetches the cross-groups feed, optionally hoisting the given post ids. With hoisted ids,
     * gatekeeper 571191996975814 sets both prefetch_number and cross_group_feed_connection_first.
     * Without them, each argument comes from its own gatekeeper, and the connection size can be
     * forced to 10.
     */
    public static FetchPolicyBuilder createCrossGroupsFeedRequest(Context appContext, ArrayList<String> postIds, GroupsTabRepository repository, boolean useDefaultPolicy) {
        HeadFetchConfig headFetchConfig = repository.getHeadFetchConfig();
        FeatureGate9 featureGate2 = repository.getFeatureGate();
        boolean hasHoistedStories = ListUtils.isNotEmpty(postIds);
        // The (int) cast truncates the gatekeeper long, so a value above Integer.MAX_VALUE wraps
        // to a different int.
        int longValue = (int) ((GatekeeperStore) ServiceLocator.resolve(0, 41425, featureGate2.injector)).getLongValue(571191996975814L);
        FetchFeedParams fetchFeedParams = buildFeedParams(repository);
        GQSQStringShape query = new GQSQStringShape(452);
        ((GroupFeedQueryBuilder) ServiceLocator.resolve(0, 26092, repository.injector)).populateQuery(query, fetchFeedParams);
        GraphQLQuery2 query2 = query;
        // postIds is attached even when it has no entries; only the two size arguments depend on
        // hasHoistedStories.
        query2.putListArgument("hoist_story", postIds);
        query2.putIntArgument("prefetch_number", hasHoistedStories ? longValue : ((int) ((GatekeeperStore) ServiceLocator.resolve(0, 41425, featureGate2.injector)).getLongValue(571191998745296L)));
        query.setStringAt("groups_tab", 1);
        if (!hasHoistedStories) {
            // Without hoisted ids, this is 10 when gatekeeper 289717020599797 is on, else the long
            // from 571191996648133; with hoisted ids, the earlier value is kept.
            longValue = ((GatekeeperStore) ServiceLocator.resolve(0, 41425, repository.getHeadFetchConfig().injector)).isEnabled(289717020599797L) ? 10 : (int) ((GatekeeperStore) ServiceLocator.resolve(0, 41425, featureGate2.injector)).getLongValue(571191996648133L);
        }
        query2.putIntArgument("cross_group_feed_connection_first", longValue);
        query.setIntAt(DensityUtil.toPixels(appContext, 140.0f), 34);
        query.setIntAt(DensityUtil.toPixels(appContext, 268.0f), 35);
        query.setIntAt(1, 36);
        if (featureGate2.isBadgedTabEnabled() && ((GroupsTabPrefs) ServiceLocator.resolve(7, 8820, repository.injector)).getBadgeCount() > 0) {
            query.setIntAt(10, 97);
        }
        query.setBooleanAt(((GatekeeperStore) ServiceLocator.resolve(0, 41425, featureGate2.injector)).isEnabled(286397009303855L), 39);
        query.setBooleanAt(((GatekeeperStore) ServiceLocator.resolve(0, 41425, featureGate2.injector)).isEnabled(286397009238318L), 26);
        query.setStringAt("GROUPS_DISCOVER_TAB", 103);
        // Cache policy is CACHE_FIRST only when the caller did not ask for the default policy and
        // gatekeeper 289717021124092 is off; otherwise it is DEFAULT. The refresh policy below is
        // independent of this: NETWORK_FIRST when 289717019747824 is on, else CACHE_FIRST.
        CachePolicy4 cachePolicy = (!useDefaultPolicy && !((GatekeeperStore) ServiceLocator.resolve(0, 41425, headFetchConfig.injector)).isEnabled(289717021124092L)) ? CachePolicy4.CACHE_FIRST : CachePolicy4.DEFAULT;
        CachePolicy4 serverPolicy = ((GatekeeperStore) ServiceLocator.resolve(0, 41425, headFetchConfig.injector)).isEnabled(289717019747824L) ? CachePolicy4.NETWORK_FIRST : CachePolicy4.CACHE_FIRST;
        FetchPolicyBuilder builder = FetchPolicyBuilder.of(query2)
                .setCachePolicy(cachePolicy)
                .setMaxAgeSeconds(headFetchConfig.getMaxAge())
                .withRefreshPolicy(serverPolicy)
                .withStaleTtl(headFetchConfig.getStaleAge());
        // queryName is assigned on the builder after the chain, so it is set before the builder is
        // returned.
        builder.queryName = "FetchCrossGroupsFeed";
        return builder;
    }

    /**
     * Builds the header group list over ALL_GROUPS through createGroupListQuery, then adds
     * feature-gated flags. isPinnedTab also merges the feed query arguments, and isLivingRoomTab
     * adds photo sizing and snippet settings.
     */
    public static FetchPolicyBuilder createHeaderGroupListRequest(Context appContext, boolean isPinnedTab, boolean useCacheAndServer, boolean isLivingRoomTab, GroupsTabRepository repository, int serverRequestNumber, CachePolicy4 cachePolicy) {
        FeatureGate9 livingRoomTabFeatureGate = repository.getFeatureGate();
        boolean shouldFetchBadgedStories = livingRoomTabFeatureGate.isBadgedStoriesEnabled();
        boolean shouldFetchTopUnits = livingRoomTabFeatureGate.isTopUnitsEnabled();
        boolean shouldFetchBadgedTabUnit = livingRoomTabFeatureGate.isBadgedTabEnabled();
        // True when either badged stories or the badged tab is enabled; it also forces a
        // NETWORK_FIRST refresh below.
        boolean shouldFetchBadgedContent = livingRoomTabFeatureGate.isBadgedStoriesEnabled() || livingRoomTabFeatureGate.isBadgedTabEnabled();
        boolean shouldFetchIsNewlyCreated = livingRoomTabFeatureGate.isNewlyCreatedEnabled();
        GraphQLQuery2 query = createGroupListQuery(appContext, "ALL_GROUPS", serverRequestNumber, livingRoomTabFeatureGate.isCompactEnabled(), (int) ((GatekeeperStore) ServiceLocator.resolve(0, 41425, livingRoomTabFeatureGate.injector)).getLongValue(563993630736963L), (int) ((GatekeeperStore) ServiceLocator.resolve(0, 41425, livingRoomTabFeatureGate.injector)).getLongValue(563993630671426L));
        query.putBooleanArgument("should_fetch_badged_stories", shouldFetchBadgedStories);
        query.putBooleanArgument("should_fetch_top_units", shouldFetchTopUnits);
        // The same gatekeeper decides both should_defer_notif_info and should_defer_follow_info.
        query.putBooleanArgument("should_defer_notif_info", ((GatekeeperStore) ServiceLocator.resolve(0, 41425, livingRoomTabFeatureGate.injector)).isEnabled(2306125527870146070L));
        // Notif info is fetched only when gatekeeper 282518656189970 is on and follow info is also
        // enabled.
        query.putBooleanArgument("should_fetch_notif_info", ((GatekeeperStore) ServiceLocator.resolve(0, 41425, livingRoomTabFeatureGate.injector)).isEnabled(282518656189970L) ? livingRoomTabFeatureGate.isFollowInfoEnabled() : false);
        query.putBooleanArgument("should_defer_follow_info", ((GatekeeperStore) ServiceLocator.resolve(0, 41425, livingRoomTabFeatureGate.injector)).isEnabled(2306125527870146070L));
        query.putBooleanArgument("should_fetch_follow_info", livingRoomTabFeatureGate.isFollowInfoEnabled());
        query.putBooleanArgument("should_fetch_badged_content", shouldFetchBadgedContent);
        query.putBooleanArgument("should_fetch_badged_tab_unit", shouldFetchBadgedTabUnit);
        query.putStringArgument("landing_tab", ((GroupsTabKillSwitch) ServiceLocator.resolve(1, 8823, repository.injector)).isDiscoverEnabled() ? "DISCOVER_MAIN" : "ENGAGE_MAIN");
        query.putBooleanArgument("should_fetch_is_newly_created", shouldFetchIsNewlyCreated);
        if (isPinnedTab) {
            FetchFeedParams feedParams = buildFeedParams(repository);
            ((GroupFeedQueryBuilder) ServiceLocator.resolve(0, 26092, repository.injector)).populateQuery(query, feedParams);
            query.putStringArgument(ConstantStrings.getString(104), "groups_tab");
            query.putIntArgument("badge_content_connection_first", 1);
        }
        if (isLivingRoomTab) {
            float widthDp = ScreenDimensions.getWidthDp(new ComponentContext(appContext), (ScreenMetrics2) ServiceLocator.resolve(4, 10249, repository.injector), CardImageSize.SIZE_1);
            // The height is the width divided by 1.91; for example, a width of 360 gives about
            // 188.5 before pixel conversion.
            query.putIntArgument("groups_photo_height", DensityUtil.toPixels(appContext, widthDp / 1.91f));
            query.putIntArgument("groups_photo_width", DensityUtil.toPixels(appContext, widthDp));
            query.putIntArgument("groups_snippet_count", 1);
            query.putStringArgument("snippet_location", "GROUPS_DISCOVER_TAB");
        }
        // Cache policy is NETWORK_FIRST when useCacheAndServer is true, else the caller's policy.
        // Refresh is CACHE_FIRST only if badged content, top units and gatekeeper 282518656386581
        // are all off. Max age is fixed at 86400 seconds.
        FetchPolicyBuilder builder = FetchPolicyBuilder.of(query).setCachePolicy(useCacheAndServer ? CachePolicy4.NETWORK_FIRST : cachePolicy).withRefreshPolicy(!shouldFetchBadgedContent && !shouldFetchTopUnits && !((GatekeeperStore) ServiceLocator.resolve(0, 41425, repository.getHeadFetchConfig().injector)).isEnabled(282518656386581L) ? CachePolicy4.CACHE_FIRST : CachePolicy4.NETWORK_FIRST).withKeys(BADGED_GROUP_LIST_FIELDS).setMaxAgeSeconds(86400L);
        builder.queryName = "FetchHeaderGroupList";
        // The stale TTL is a gatekeeper long times 3600; for example, 2 becomes 7200.
        return builder.withStaleTtl(((GatekeeperStore) ServiceLocator.resolve(0, 41425, repository.getHeadFetchConfig().injector)).getLongValue(563993632768585L) * 3600);
    }

    /**
     * Reuses GroupsFeedQueryProvider for the query. Cache policy is DEFAULT when gatekeeper
     * 289717021976069 is on, else CACHE_FIRST; refresh is NETWORK_FIRST when 282518656321044 is
     * on, else CACHE_FIRST.
     */
    public static FetchPolicyBuilder createTopStoriesRequest(GroupsTabRepository repository) {
        HeadFetchConfig headFetchConfig = repository.getHeadFetchConfig();
        FetchFeedParams fetchFeedParams = buildFeedParams(repository);
        GraphQLQuery2 query = new GroupsFeedQueryProvider((GroupFeedQueryBuilder) ServiceLocator.resolve(0, 26092, repository.injector), fetchFeedParams).buildQuery();
        CachePolicy4 cachePolicy = ((GatekeeperStore) ServiceLocator.resolve(0, 41425, headFetchConfig.injector)).isEnabled(289717021976069L) ? CachePolicy4.DEFAULT : CachePolicy4.CACHE_FIRST;
        CachePolicy4 sCachePolicy = ((GatekeeperStore) ServiceLocator.resolve(0, 41425, headFetchConfig.injector)).isEnabled(282518656321044L) ? CachePolicy4.NETWORK_FIRST : CachePolicy4.CACHE_FIRST;
        // Max age and stale TTL both multiply a gatekeeper long by 3600; for example, 24 gives
        // 86400 seconds.
        long maxAgeInSeconds = ((GatekeeperStore) ServiceLocator.resolve(0, 41425, headFetchConfig.injector)).getLongValue(571191998614223L) * 3600;
        FetchPolicyBuilder builder = FetchPolicyBuilder.of(query).setCachePolicy(cachePolicy).withRefreshPolicy(sCachePolicy).setMaxAgeSeconds(maxAgeInSeconds);
        builder.queryName = "FetchTopStories";
        return builder.withStaleTtl(((GatekeeperStore) ServiceLocator.resolve(0, 41425, headFetchConfig.injector)).getLongValue(563993632834122L) * 3600);
    }

    /**
     * order_by always starts with pinned_group_order. For example, orderBy "name" yields
     * [pinned_group_order, name], while orderBy "pinned_group_order" yields that single entry
     * without a duplicate.
     */
    public static FetchPolicyBuilder createPinnedGroupListRequest(String orderBy, boolean shouldFetchActorData) {
        ArrayList arrayList = new ArrayList();
        if (!"pinned_group_order".equals(orderBy)) {
            arrayList.add("pinned_group_order");
        }
        arrayList.add(orderBy);
        GraphQLQuery2 query = new GQSQStringShape(532);
        // Uses DensityUtil2, which takes no Context, unlike the other builders here.
        query.putIntArgument("group_item_small_cover_photo_size", DensityUtil2.toPixels(50.0f));
        query.putIntArgument("group_item_small_cover_photo_height", DensityUtil2.toPixels(50.0f));
        query.putStringArgument("group_list_type", "ALL_GROUPS");
        query.putListArgument("order_by", arrayList);
        query.putIntArgument("badged_group_list_connection_first", 20);
        query.putBooleanArgument("should_fetch_actor_data", shouldFetchActorData);
        // Returned without a queryName, refresh policy or max age, unlike the other
        // FetchPolicyBuilder factories in this class.
        return FetchPolicyBuilder.of(query).setCachePolicy(CachePolicy4.DEFAULT);
    }
}
