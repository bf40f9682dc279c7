/*
 * Builds feed GraphQL queries, request parameters and result conversions for several subclasses,
 * picking each behaviour with instanceof checks on this rather than by overriding. getGraphQlQuery
 * fills a GQSQStringShape0S0000000_0 query for the concrete subclass, and convertToHomeStories
 * turns that subclass's raw GraphQLResult tree into a GraphQLFeedHomeStories of edges plus page
 * info. createRequestParams and splitFeedListResponse only change behaviour for a
 * FetchNewsFeedMethod whose query has queryIndex 358, and pass through otherwise.
 * splitFeedListResponse uses a caller-owned AtomicInteger as the index of the next edge to return:
 * each call keeps edges from that index on and then moves it to the end of the list. In
 * getGraphQlQuery and convertToHomeStories, a subclass not matched by an earlier check is cast to
 * ThirdServiceModule.
 */
package app.livingroom;

import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedHomeStories;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FetchFeedMethod {
    /**
     * Read only by createRequestParams, for subclasses other than FetchNewsFeedMethod; the news
     * feed path uses its own listenerProvider instead.
     */
    private final FetchContext context;

    public FetchFeedMethod(FetchContext serviceModuleContext) {
        this.context = serviceModuleContext;
    }

    /**
     * Only a FetchNewsFeedMethod whose query has queryIndex 358 gets custom params. Every other
     * case returns a plain object from newRequestParams, and queryContext, clientQueryId and
     * fetchCause are then ignored.
     */
    public final FetchRequestParams createRequestParams(String queryContext, String clientQueryId, String fetchCause, GraphQLQuery2 query) {
        boolean isNewsFeedQuery = false;
        if (!(this instanceof FetchNewsFeedMethod)) {
            return this.context.newRequestParams();
        }
        FetchNewsFeedMethod fetchNewsFeedMethod = (FetchNewsFeedMethod) this;
        // The same query test appears in splitFeedListResponse; keep both in step so one query
        // gets custom request params and edge splitting together.
        if (query instanceof GQSQStringShape0S0000000_0 && ((GQSQStringShape0S0000000_0) query).queryIndex == 358) {
            isNewsFeedQuery = true;
        }
        if (!isNewsFeedQuery) {
            // Non-matching queries on the news feed path use listenerProvider, not the context
            // field.
            return fetchNewsFeedMethod.listenerProvider.newRequestParams();
        }
        FetchContext serviceModuleContext = fetchNewsFeedMethod.listenerProvider;
        // The gatekeeper only decides whether clientQueryId goes into its own field; it goes into
        // the analytic tags below in every case.
        boolean includeClientQueryId = fetchNewsFeedMethod.gatekeepers.getBoolean(285396282053911L);
        FetchRequestParams requestParams = new FetchRequestParams();
        if (includeClientQueryId) {
            requestParams.clientQueryId = clientQueryId;
        }
        requestParams.hackQueryType = 2;
        // A null context falls back to the fixed tag, so hackQueryContext is never null on this
        // path.
        if (queryContext == null) {
            queryContext = "unknown_feed_data_fetch";
        }
        requestParams.hackQueryContext = queryContext;
        // Two tags, each built by StringUtil2.concat from a fixed prefix and the caller's value.
        requestParams.analyticTags = new String[]{StringUtil2.concat("client_query_id:", clientQueryId), StringUtil2.concat("fetch_cause:", fetchCause)};
        requestParams.terminateAfterFreshResponse = true;
        // The locale is looked up through the listenerProvider's injection context on every call,
        // not stored.
        requestParams.locale = ((LocaleProvider) ServiceLocator.get(0, 17613, serviceModuleContext.injectionContext)).getLocale();
        return requestParams;
    }

    /**
     * On the news feed path, response is cast to GraphQLViewer before the query is checked, so it
     * must be one even when the query does not match. Example: counter 3 and 5 edges keep edges 3
     * and 4, set the counter to 5 and, since 2 > 1, report; counter 7 and 5 edges report a
     * cannot-split message and return the response unchanged with the counter left at 7.
     */
    public final Object splitFeedListResponse(Object response, AtomicInteger nextEdgeIndex, GraphQLQuery2 query) {
        if (!(this instanceof FetchNewsFeedMethod)) {
            return response;
        }
        FetchNewsFeedMethod fetchNewsFeedMethod = (FetchNewsFeedMethod) this;
        GraphQLViewer graphQLViewer = (GraphQLViewer) response;
        boolean isNewsFeedQuery = false;
        if (query instanceof GQSQStringShape0S0000000_0 && ((GQSQStringShape0S0000000_0) query).queryIndex == 358) {
            isNewsFeedQuery = true;
        }
        if (!isNewsFeedQuery) {
            return graphQLViewer;
        }
        GQLTypeModelWTreeShape1S0000000 feedHomeStories = graphQLViewer.AHV();
        // With no home stories the counter goes back to 0, so the next response is read from its
        // first edge.
        if (feedHomeStories == null) {
            nextEdgeIndex.set(0);
            return graphQLViewer;
        }
        ImmutableList edges = feedHomeStories.AJJ(99);
        int startIndex = nextEdgeIndex.get();
        int size = edges.size();
        // When size equals startIndex this check passes, giving an empty sublist, responseSize 0
        // and no report.
        if (size < startIndex) {
            // An empty edge list skips the report, so a response with no edges returns quietly and
            // leaves the counter as it was.
            if (edges.size() > 0) {
                fetchNewsFeedMethod.feedCache.report("FeedFullListSplit", StringUtil2.concat("Cannot split feed list, edgeEndIndex: ", size, " edgeStartIndex: ", startIndex));
            }
            return graphQLViewer;
        }
        // Keep only the edges that were not handed out yet
        GQLTypeModelMBuilderShape0S0000000 homeStoriesBuilder = GQLTypeModelMBuilderShape0S0000000.A0F(feedHomeStories, 11);
        int responseSize = size - startIndex;
        // subList runs from startIndex inclusive to size exclusive, and is taken before the
        // counter moves.
        homeStoriesBuilder.A2H(edges.subList(startIndex, size), 23);
        GQLTypeModelWTreeShape1S0000000 splitHomeStories = homeStoriesBuilder.A1B(34);
        // Setting the counter to size means a later call with the same counter starts after every
        // edge in this response.
        nextEdgeIndex.set(size);
        // Only more than one new edge in a single call is reported; zero or one is not.
        if (responseSize > 1) {
            fetchNewsFeedMethod.feedCache.report("FeedFullListSplit", StringUtil2.concat("Response size is > 1, edgeEndIndex: ", size, " edgeStartIndex: ", startIndex));
        }
        // The returned object comes from a builder seeded with graphQLViewer and given
        // splitHomeStories, not from graphQLViewer itself.
        GQLTypeModelMBuilderShape0S0000000 viewerBuilder = GQLTypeModelMBuilderShape0S0000000.A0D(graphQLViewer);
        viewerBuilder.A2C(splitHomeStories, 155);
        return viewerBuilder.A19();
    }

    /**
     * Each branch creates a GQSQStringShape0S0000000_0 with its own query index and sets
     * variables; most share the feedback, story, attachment, pagination and common parameter
     * helpers and differ in feed-specific variables such as friend_list_id, hashtag or
     * acting_entity_id.
     */
    public final GraphQLQuery2 getGraphQlQuery(FetchFeedParams fetchFeedParams) {
        if (!(this instanceof PrimaryServiceModule)) {
            GraphQLQuery2 query;
            FeedMediaType mediaTypeProvider;
            // The Ern and Secondary branches leave query and mediaTypeProvider set and fall
            // through to the shared media_type and FeedChannelEligibility step below; every other
            // branch returns inside this block.
            if (!(this instanceof ErnServiceModule)) {
                if (this instanceof FetchNewsFeedMethod) {
                    FetchNewsFeedMethod fetchNewsFeedMethod = (FetchNewsFeedMethod) this;
                    // The section is closed in the finally below, so it ends even when building
                    // the query throws.
                    Tracer.beginSection("FetchNewsFeedMethod.getGraphQlQuery");
                    GraphQLQuery2 newsFeedQuery;
                    try {
                        // splitQuery picks a new query built from a copy of the params; otherwise
                        // a prefetched query may be reused.
                        if (fetchFeedParams.splitQuery) {
                            // Each field is copied so the configurator and
                            // addAdditionalQueryParams see the caller's values except for count.
                            FetchFeedParamsBuilder paramsBuilder = new FetchFeedParamsBuilder();
                            paramsBuilder.feedType = fetchFeedParams.feedType;
                            paramsBuilder.cachePolicy = fetchFeedParams.cachePolicy;
                            paramsBuilder.count = fetchFeedParams.count;
                            paramsBuilder.beforeCursor = fetchFeedParams.beforeCursor;
                            paramsBuilder.afterCursor = fetchFeedParams.afterCursor;
                            paramsBuilder.pageToken = fetchFeedParams.pageToken;
                            paramsBuilder.fetchCause = fetchFeedParams.fetchCause;
                            paramsBuilder.refreshModeOverride = fetchFeedParams.refreshModeOverride;
                            paramsBuilder.direction = fetchFeedParams.direction;
                            paramsBuilder.fetchContext = fetchFeedParams.fetchContext;
                            paramsBuilder.clientQueryId = fetchFeedParams.clientQueryId;
                            paramsBuilder.sessionId = fetchFeedParams.sessionId;
                            paramsBuilder.lastCursor = fetchFeedParams.lastCursor;
                            paramsBuilder.edges = fetchFeedParams.edges;
                            paramsBuilder.adEdges = fetchFeedParams.adEdges;
                            paramsBuilder.recentVpvs = fetchFeedParams.recentVpvs;
                            paramsBuilder.recentCommentVpvs = fetchFeedParams.recentCommentVpvs;
                            paramsBuilder.recentPymkVpvs = fetchFeedParams.recentPymkVpvs;
                            paramsBuilder.cachedStories = fetchFeedParams.cachedStories;
                            paramsBuilder.cachedAdIds = fetchFeedParams.cachedAdIds;
                            paramsBuilder.render = fetchFeedParams.render;
                            paramsBuilder.sponsoredOnly = fetchFeedParams.sponsoredOnly;
                            paramsBuilder.splitQuery = fetchFeedParams.splitQuery;
                            paramsBuilder.hasActiveMarker = fetchFeedParams.hasActiveMarker;
                            paramsBuilder.allowPinnedDummyStories = fetchFeedParams.allowPinnedDummyStories;
                            paramsBuilder.enableProfiling = fetchFeedParams.enableProfiling;
                            paramsBuilder.endOfFeedOptIn = fetchFeedParams.endOfFeedOptIn;
                            paramsBuilder.storyCount = fetchFeedParams.storyCount;
                            paramsBuilder.referer = fetchFeedParams.referer;
                            paramsBuilder.order = fetchFeedParams.order;
                            // This overwrites the count copied above. The copied params, and
                            // the home_story_first_page_total_count set below, use the config
                            // value and not the caller's.
                            paramsBuilder.count = (int) ((GatekeeperStore) ((GatekeeperHolder) ServiceLocator.get(10, 27451, fetchNewsFeedMethod.injectionContext)).config).getLong(563095982440509L);
                            FetchFeedParams copiedParams = paramsBuilder.build();
                            newsFeedQuery = new GQSQStringShape0S0000000_0(344);
                            // The flag is the negation of the gatekeeper: with the gatekeeper on,
                            // use_deprecated_can_viewer_like is false.
                            newsFeedQuery.setBoolean("use_deprecated_can_viewer_like",
                                    !((FeedGatekeeper) ServiceLocator.get(6, 9940, fetchNewsFeedMethod.injectionContext)).gatekeeperStore.getBoolean(283652525198234L));
                            newsFeedQuery.setObject("nt_context", ((NtContextProvider) ServiceLocator.get(18, 26097, fetchNewsFeedMethod.injectionContext)).getContext());
                            ImmutableList cachedAdIds = fetchFeedParams.cachedAdIds;
                            // cached_ad_ids is set only for a non-null, non-empty list; otherwise
                            // the variable stays unset.
                            if (cachedAdIds != null && !cachedAdIds.isEmpty()) {
                                newsFeedQuery.setList("cached_ad_ids", fetchFeedParams.cachedAdIds);
                            }
                            // The configurator is chosen from the copied params, whose feedType
                            // and fetchCause equal the caller's because only count was replaced.
                            FeedQueryConfigurator configurator = fetchNewsFeedMethod.configuratorProvider.getConfigurator(copiedParams.feedType, copiedParams.fetchCause);
                            configurator.applyFeedTypeParams(newsFeedQuery, copiedParams.feedType, copiedParams.fetchCause);
                            configurator.applyStoryParams(newsFeedQuery);
                            configurator.applyMediaParams(newsFeedQuery);
                            // The configurator steps run in this order before
                            // addAdditionalQueryParams, which gets the copied params and so sees
                            // the config count.
                            configurator.applyFetchCause(newsFeedQuery, fetchFeedParams.fetchCause);
                            FetchNewsFeedMethod.addAdditionalQueryParams(fetchNewsFeedMethod, newsFeedQuery, copiedParams);
                            // Example: with a config value of 10 and a caller count of 25,
                            // home_story_first_page_total_count is 10.
                            newsFeedQuery.setNumber("home_story_first_page_total_count", copiedParams.count);
                        } else {
                            // On this path a prefetched query is preferred, and a new one is built
                            // only when none is taken.
                            FeedQueryPrefetcher prefetcher = (FeedQueryPrefetcher) ServiceLocator.get(61044, fetchNewsFeedMethod.injectionContext);
                            newsFeedQuery = null;
                            // Only feed type A05 can take the prefetched query; other types always
                            // build a new one.
                            if (fetchFeedParams.feedType == FeedType.A05) {
                                FeedDataChange fetchCause = fetchFeedParams.fetchCause;
                                // A prefetched query is only used on initialization, or on warm start when enabled
                                if (fetchCause == FeedDataChange.INITIALIZATION
                                        || (fetchCause == FeedDataChange.WARM_START && fetchNewsFeedMethod.gatekeepers.getBoolean(284983966700176L))) {
                                    PrefetchedQuery prefetchedQuery = prefetcher.get(0);
                                    if (prefetchedQuery != null) {
                                        // The two clock reads around getValue time how long taking
                                        // the prefetched value took; a missing prefetch is
                                        // recorded as -1 so it stands apart from a consume that
                                        // took zero time.
                                        long now = ((Clock) ServiceLocator.get(13, 10, fetchNewsFeedMethod.injectionContext)).now();
                                        newsFeedQuery = (GraphQLQuery2) prefetchedQuery.getValue();
                                        long consumeTime = ((Clock) ServiceLocator.get(13, 10, fetchNewsFeedMethod.injectionContext)).now() - now;
                                        ((FeedPerformanceTracer) ServiceLocator.get(12, 33836, fetchNewsFeedMethod.injectionContext)).recordValue("feedParamsConsumeTime", consumeTime);
                                    } else {
                                        ((FeedPerformanceTracer) ServiceLocator.get(12, 33836, fetchNewsFeedMethod.injectionContext)).recordValue("feedParamsConsumeTime", -1L);
                                    }
                                }
                            }
                            FeedQueryConfigurator configurator = fetchNewsFeedMethod.configuratorProvider.getConfigurator(fetchFeedParams.feedType, fetchFeedParams.fetchCause);
                            // A newly created query always gets applyFetchCause; a prefetched one
                            // gets it only while the gatekeeper is off.
                            if (newsFeedQuery == null) {
                                FeedDataChange fetchCause = fetchFeedParams.fetchCause;
                                newsFeedQuery = FeedQueryConfigurator.createQuery(configurator);
                                configurator.applyFetchCause(newsFeedQuery, fetchCause);
                            } else if (!fetchNewsFeedMethod.gatekeepers.getBoolean(284996849963680L)) {
                                configurator.applyFetchCause(newsFeedQuery, fetchFeedParams.fetchCause);
                            }
                            // remove(0) runs after every non-split build, whether slot 0 was
                            // consumed, found empty or never checked.
                            prefetcher.remove(0);
                            // Additional params go on last, with the caller's own params, to
                            // either the prefetched or the new query.
                            FetchNewsFeedMethod.addAdditionalQueryParams(fetchNewsFeedMethod, newsFeedQuery, fetchFeedParams);
                        }
                    } finally {
                        Tracer.endSection();
                    }
                    // Returned after the finally has closed the tracer section.
                    return newsFeedQuery;
                }
                // Of the remaining subclasses, Secondary falls through below, Quaternary returns
                // the hashtag query, and anything else is cast to ThirdServiceModule, where a
                // subclass not handled here throws ClassCastException.
                if (!(this instanceof SecondaryServiceModule)) {
                    if (!(this instanceof QuaternaryServiceModule)) {
                        ThirdServiceModule thirdServiceModule = (ThirdServiceModule) this;
                        GraphQLQuery2 friendListQuery = new GQSQStringShape0S0000000_0(349);
                        friendListQuery.setBoolean("use_deprecated_can_viewer_like", thirdServiceModule.tertiaryService.useDeprecatedCanViewerLike());
                        friendListQuery.setBoolean("fetch_comment_composer_placeholder", thirdServiceModule.primaryService.fetchCommentComposerPlaceholder());
                        thirdServiceModule.primaryService.addFeedbackParams(friendListQuery);
                        // Pagination uses the before and after home story variable names here,
                        // while the Primary branch passes null and after_cursor.
                        FeedQueryParamsHelper.addPaginationParams(friendListQuery, fetchFeedParams, "before_home_story_param", "after_home_story_param");
                        thirdServiceModule.primaryService.addStoryParams(friendListQuery);
                        thirdServiceModule.primaryService.addAttachmentParams(friendListQuery);
                        FeedQueryParamsHelper.addCommonParams(friendListQuery);
                        // friend_list_id here, and hashtag in the Quaternary branch, both take
                        // their string from feedType.A01().
                        friendListQuery.setString("friend_list_id", fetchFeedParams.feedType.A01());
                        // Count goes out as a decimal string, for example 10 becomes "10", while
                        // the split news feed path sets a number.
                        friendListQuery.setString("first_home_story_param", String.valueOf(fetchFeedParams.count));
                        // The caption flag is sent as the string "true" or "false".
                        friendListQuery.setString("automatic_photo_captioning_enabled", Boolean.toString(thirdServiceModule.thirdService.isEnabled()));
                        return friendListQuery;
                    }
                    QuaternaryServiceModule quaternaryServiceModule = (QuaternaryServiceModule) this;
                    GraphQLQuery2 hashtagQuery = new GQSQStringShape0S0000000_0(355);
                    hashtagQuery.setBoolean("use_deprecated_can_viewer_like", quaternaryServiceModule.tertiaryService.useDeprecatedCanViewerLike());
                    hashtagQuery.setBoolean("fetch_comment_composer_placeholder", quaternaryServiceModule.primaryService.fetchCommentComposerPlaceholder());
                    quaternaryServiceModule.primaryService.addFeedbackParams(hashtagQuery);
                    FeedQueryParamsHelper.addPaginationParams(hashtagQuery, fetchFeedParams, "before_home_story_param", "after_home_story_param");
                    quaternaryServiceModule.primaryService.addStoryParams(hashtagQuery);
                    quaternaryServiceModule.primaryService.addAttachmentParams(hashtagQuery);
                    FeedQueryParamsHelper.addCommonParams(hashtagQuery);
                    hashtagQuery.setString("hashtag", fetchFeedParams.feedType.A01());
                    hashtagQuery.setString("first_home_story_param", String.valueOf(fetchFeedParams.count));
                    hashtagQuery.setValue("media_type", quaternaryServiceModule.secondaryService.getMediaType());
                    return hashtagQuery;
                }
                SecondaryServiceModule secondaryServiceModule = (SecondaryServiceModule) this;
                query = new GQSQStringShape0S0000000_0(356);
                // Long.parseLong throws NumberFormatException when feedType.A01() is not a decimal
                // long, before any variable is set.
                query.setNumber("acting_entity_id", Long.parseLong(fetchFeedParams.feedType.A01()));
                query.setBoolean("use_deprecated_can_viewer_like", secondaryServiceModule.tertiaryService.useDeprecatedCanViewerLike());
                query.setBoolean("fetch_comment_composer_placeholder", secondaryServiceModule.primaryService.fetchCommentComposerPlaceholder());
                secondaryServiceModule.primaryService.addFeedbackParams(query);
                FeedQueryParamsHelper.addPaginationParams(query, fetchFeedParams, "before_home_story_param", "after_home_story_param");
                secondaryServiceModule.primaryService.addStoryParams(query);
                secondaryServiceModule.primaryService.addAttachmentParams(query);
                FeedQueryParamsHelper.addCommonParams(query);
                query.setString("first_home_story_param", String.valueOf(fetchFeedParams.count));
                mediaTypeProvider = secondaryServiceModule.secondaryService;
            } else {
                ErnServiceModule ernServiceModule = (ErnServiceModule) this;
                query = new GQSQStringShape0S0000000_0(359);
                query.setBoolean("use_deprecated_can_viewer_like", ernServiceModule.tertiaryService.useDeprecatedCanViewerLike());
                query.setBoolean("fetch_comment_composer_placeholder", ernServiceModule.primaryService.fetchCommentComposerPlaceholder());
                ernServiceModule.primaryService.addFeedbackParams(query);
                FeedQueryParamsHelper.addPaginationParams(query, fetchFeedParams, "before_home_story_param", "after_home_story_param");
                ernServiceModule.primaryService.addStoryParams(query);
                ernServiceModule.primaryService.addAttachmentParams(query);
                FeedQueryParamsHelper.addCommonParams(query);
                // Among the service module branches, only Ern passes the fetch cause through
                // primaryService.addFetchCauseParams.
                ernServiceModule.primaryService.addFetchCauseParams(query, fetchFeedParams.fetchCause);
                query.setString("first_home_story_param", String.valueOf(fetchFeedParams.count));
                mediaTypeProvider = ernServiceModule.secondaryService;
            }
            // Shared tail for the Ern and Secondary branches: media type from the chosen
            // secondaryService, then FeedChannelEligibility.inject.
            query.setValue("media_type", mediaTypeProvider.getMediaType());
            FeedChannelEligibility.inject(query);
            return query;
        }
        PrimaryServiceModule primaryServiceModule = (PrimaryServiceModule) this;
        GraphQLQuery2 cursorQuery = new GQSQStringShape0S0000000_0(362);
        cursorQuery.setBoolean("use_deprecated_can_viewer_like", primaryServiceModule.tertiaryService.useDeprecatedCanViewerLike());
        cursorQuery.setBoolean("fetch_comment_composer_placeholder", primaryServiceModule.primaryService.fetchCommentComposerPlaceholder());
        primaryServiceModule.primaryService.addFeedbackParams(cursorQuery);
        FeedQueryParamsHelper.addPaginationParams(cursorQuery, fetchFeedParams, null, "after_cursor");
        primaryServiceModule.primaryService.addStoryParams(cursorQuery);
        primaryServiceModule.primaryService.addAttachmentParams(cursorQuery);
        FeedQueryParamsHelper.addCommonParams(cursorQuery);
        cursorQuery.setValue("media_type", primaryServiceModule.secondaryService.getMediaType());
        // The feed type and count variables are set only when fetchFeedParams is non-null, with
        // count sent as a decimal string.
        if (fetchFeedParams != null) {
            cursorQuery.setString(StringTable.$const$string(1168), fetchFeedParams.feedType.A01());
            cursorQuery.setString(StringConstants2.$const$string(252), Integer.toString(fetchFeedParams.count));
        }
        return cursorQuery;
    }

    /**
     * For each edge in the subclass's connection a GraphQLFeedUnitEdge is built; the list goes
     * into a new home stories builder and page info is attached. A null result or null value gives
     * null in every branch. Primary and Ern reach the final return null when a check fails, and
     * Ern also returns null when its page feed tree is absent.
     */
    public GraphQLFeedHomeStories convertToHomeStories(FetchFeedParams fetchFeedParams, GraphQLResult graphQLResult) {
        if (this instanceof PrimaryServiceModule) {
            if (!(graphQLResult == null || graphQLResult.value == null)) {
                GSTModelShape1S0000000 root = (GSTModelShape1S0000000) graphQLResult.value;
                ImmutableList.Builder builder = ImmutableList.builder();
                Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
                GSTModelShape1S0000000 connection = (GSTModelShape1S0000000) root.getTreeField(581963418, cls, -1433441110);
                ImmutableList edges = connection.getTreeList(96356950, cls, 765692901);
                for (int i = 0; i < edges.size(); i++) {
                    GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) edges.get(i);
                    GQLTypeModelMBuilderShapeCommon storyBuilder = GQLTypeModelMBuilderShapeCommon.A04(
                            ((GSTModelShape1S0000000) edge.getTreeField(3386882, GSTModelShape1S0000000.class, -23057722)).A64(2));
                    // The rank comes from edge field 467, which the other branches copy unchanged;
                    // Integer.parseInt throws NumberFormatException when that string is null or
                    // not a decimal int.
                    int rank = Integer.parseInt(edge.A8i(467));
                    // Subtracting from 1000000000 reverses the order, so a higher rank gives a
                    // smaller key. Example: rank 5 gives "999999995", padded to "#999999995"; rank
                    // 0 gives "1000000000", ten characters and no padding.
                    String num = Integer.toString(1000000000 - rank);
                    // Sort key: left-padded with '#' to ten characters
                    StringBuilder sb = new StringBuilder(10);
                    Preconditions.checkNotNull(num);
                    int length = num.length();
                    // Shorter keys get one '#' per missing character, for example rank 999999988
                    // gives "12" and then "########12". Since '#' sorts below every digit, string
                    // order of the padded keys matches numeric order for non-negative values of up
                    // to ten digits.
                    if (length < 10) {
                        for (int padding = 0; padding < 10 - length; padding++) {
                            sb.append('#');
                        }
                        sb.append(num);
                    } else {
                        sb.append(num);
                    }
                    String sortKey = sb.toString();
                    // This edge puts sortKey under 12 and null under 3 and 2, where the other
                    // branches copy edge fields 467, 131 and 124.
                    GQLTypeModelMBuilderShapeCommon edgeBuilder = GraphQLFeedUnitEdge.A00();
                    edgeBuilder.A13(storyBuilder.A0u());
                    edgeBuilder.A1H(null, 3);
                    edgeBuilder.A1H(sortKey, 12);
                    edgeBuilder.A1H(null, 2);
                    builder.add(edgeBuilder.A0m());
                }
                // Four page info values are read from the tree with keys 476, 157, 101 and 98 and
                // stored under 47, 15, 6 and 5; the Ern and Secondary branches use the same pairs.
                Object pageInfoTree = connection.A8h(131);
                GQLTypeModelMBuilderShape0S0000000 pageInfoBuilder = GraphQLPageInfo.A00();
                pageInfoBuilder.A2X(GraphQLPageInfo.A03((TreeModel) pageInfoTree, -1121199273, 476), 47);
                pageInfoBuilder.A2X(GraphQLPageInfo.A02((TreeModel) pageInfoTree, -1121199273, 157), 15);
                pageInfoBuilder.A2a(GraphQLPageInfo.A06((TreeModel) pageInfoTree, -1121199273, 101), 6);
                pageInfoBuilder.A2a(GraphQLPageInfo.A05((TreeModel) pageInfoTree, -1121199273, 98), 5);
                GraphQLPageInfo pageInfo = pageInfoBuilder.A0w();
                // Every branch seeds its home stories builder with the same type id, -858452281.
                GQLTypeModelMBuilderShape0S0000000 homeStoriesBuilder = new GQLTypeModelMBuilderShape0S0000000(-858452281, null);
                homeStoriesBuilder.A2H(builder.build(), 23);
                homeStoriesBuilder.A1k(pageInfo);
                return homeStoriesBuilder.A0q();
            }
        } else if (this instanceof ErnServiceModule) {
            ErnServiceModule ernServiceModule = (ErnServiceModule) this;
            if (!(graphQLResult == null || graphQLResult.value == null)) {
                GSTModelShape1S0000000 pageFeed = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) graphQLResult.value).getTreeField(883457358, GSTModelShape1S0000000.class, 1799559592);
                if (pageFeed != null) {
                    // The counter goes up only when the page feed tree is present, before any edge
                    // is read.
                    ernServiceModule.counterLogger.incrementCounter("2017_h2_feed_hacks_convertToHomeStories_FetchPageFeedMethod");
                    ImmutableList.Builder builder = ImmutableList.builder();
                    ImmutableList edges = pageFeed.getTreeList(96356950, GSTModelShape1S0000000.class, 1379399961);
                    for (int i = 0; i < edges.size(); i++) {
                        GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) edges.get(i);
                        GQLTypeModelMBuilderShapeCommon edgeBuilder = GraphQLFeedUnitEdge.A00();
                        // Edge fields 467, 131 and 124 are copied as they are into 12, 3 and 2,
                        // with no sort key computed as in the Primary branch.
                        edgeBuilder.A1H(edge.A8i(467), 12);
                        edgeBuilder.A1H(edge.A8i(131), 3);
                        edgeBuilder.A1H(edge.A8i(124), 2);
                        edgeBuilder.A13(edge.A5z(2));
                        builder.add(edgeBuilder.A0m());
                    }
                    GQLTypeModelMBuilderShape0S0000000 homeStoriesBuilder = new GQLTypeModelMBuilderShape0S0000000(-858452281, null);
                    homeStoriesBuilder.A2H(builder.build(), 23);
                    GQLTypeModelMBuilderShape0S0000000 pageInfoBuilder = GraphQLPageInfo.A00();
                    // Here the page info values come straight from the A8R(1073) model through A8i
                    // and A8j, not through the GraphQLPageInfo helpers.
                    GSTModelShape1S0000000 pageInfoModel = pageFeed.A8R(1073);
                    pageInfoBuilder.A2X(pageInfoModel.A8i(476), 47);
                    pageInfoBuilder.A2X(pageInfoModel.A8i(157), 15);
                    pageInfoBuilder.A2a(pageInfoModel.A8j(101), 6);
                    pageInfoBuilder.A2a(pageInfoModel.A8j(98), 5);
                    homeStoriesBuilder.A1k(pageInfoBuilder.A0w());
                    return homeStoriesBuilder.A0q();
                }
            }
        } else if (this instanceof SecondaryServiceModule) {
            // Secondary returns null early for a missing result, value or entity.
            if (graphQLResult == null || graphQLResult.value == null) {
                return null;
            }
            Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
            GSTModelShape1S0000000 entity = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) graphQLResult.value).getTreeField(-816631278, cls, 446486798);
            if (entity == null) {
                return null;
            }
            GSTModelShape1S0000000 connection = (GSTModelShape1S0000000) entity.getTreeField(-2010942876, cls, 2099247521);
            ImmutableList edges = connection.getTreeList(96356950, cls, -2110862579);
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i = 0; i < edges.size(); i++) {
                GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) edges.get(i);
                GQLTypeModelMBuilderShapeCommon edgeBuilder = GraphQLFeedUnitEdge.A00();
                edgeBuilder.A1H(edge.A8i(467), 12);
                edgeBuilder.A1H(edge.A8i(131), 3);
                edgeBuilder.A1H(edge.A8i(124), 2);
                edgeBuilder.A13(edge.A5z(2));
                builder.add(edgeBuilder.A0m());
            }
            GQLTypeModelMBuilderShape0S0000000 homeStoriesBuilder = new GQLTypeModelMBuilderShape0S0000000(-858452281, null);
            homeStoriesBuilder.A2H(builder.build(), 23);
            GQLTypeModelMBuilderShape0S0000000 pageInfoBuilder = GraphQLPageInfo.A00();
            Object pageInfoTree = connection.A8h(131);
            pageInfoBuilder.A2X(GraphQLPageInfo.A03((TreeModel) pageInfoTree, -1121199273, 476), 47);
            pageInfoBuilder.A2X(GraphQLPageInfo.A02((TreeModel) pageInfoTree, -1121199273, 157), 15);
            pageInfoBuilder.A2a(GraphQLPageInfo.A06((TreeModel) pageInfoTree, -1121199273, 101), 6);
            pageInfoBuilder.A2a(GraphQLPageInfo.A05((TreeModel) pageInfoTree, -1121199273, 98), 5);
            homeStoriesBuilder.A1k(pageInfoBuilder.A0w());
            return homeStoriesBuilder.A0q();
        } else if (this instanceof QuaternaryServiceModule) {
            if (graphQLResult == null || graphQLResult.value == null) {
                return null;
            }
            Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
            GSTModelShape1S0000000 hashtagFeed = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) graphQLResult.value).getTreeField(1443914289, cls, 180819601);
            ImmutableList edges = hashtagFeed.getTreeList(96356950, cls, 1464448463);
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i = 0; i < edges.size(); i++) {
                GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) edges.get(i);
                GQLTypeModelMBuilderShapeCommon edgeBuilder = GraphQLFeedUnitEdge.A00();
                edgeBuilder.A1H(edge.A8i(467), 12);
                edgeBuilder.A1H(edge.A8i(131), 3);
                edgeBuilder.A1H(edge.A8i(124), 2);
                edgeBuilder.A13(edge.A5z(2));
                builder.add(edgeBuilder.A0m());
            }
            GQLTypeModelMBuilderShape0S0000000 homeStoriesBuilder = new GQLTypeModelMBuilderShape0S0000000(-858452281, null);
            homeStoriesBuilder.A2H(builder.build(), 23);
            // Quaternary and Third build page info with ModelConverters.toPageInfo instead of
            // copying the fields one by one.
            homeStoriesBuilder.A1k(ModelConverters.toPageInfo(hashtagFeed.A8h(131)));
            return homeStoriesBuilder.A0q();
        } else {
            ThirdServiceModule thirdServiceModule = (ThirdServiceModule) this;
            if (graphQLResult == null || graphQLResult.value == null) {
                return null;
            }
            // The counter goes up once for each non-null result, before the tree is read.
            thirdServiceModule.counterLogger.incrementCounter("2017_h2_feed_hacks_convertToHomeStories_FetchFriendListFeedMethod");
            Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
            GSTModelShape1S0000000 friendListFeed = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) graphQLResult.value).getTreeField(-1224499041, cls, 1426632685);
            ImmutableList edges = friendListFeed.getTreeList(96356950, cls, -417309559);
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i = 0; i < edges.size(); i++) {
                GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) edges.get(i);
                GQLTypeModelMBuilderShapeCommon edgeBuilder = GraphQLFeedUnitEdge.A00();
                // This branch copies only edge fields 467 and 124; nothing is set under 3.
                edgeBuilder.A1H(edge.A8i(467), 12);
                edgeBuilder.A1H(edge.A8i(124), 2);
                edgeBuilder.A13(edge.A5z(2));
                builder.add(edgeBuilder.A0m());
            }
            GQLTypeModelMBuilderShape0S0000000 homeStoriesBuilder = new GQLTypeModelMBuilderShape0S0000000(-858452281, null);
            homeStoriesBuilder.A2H(builder.build(), 23);
            homeStoriesBuilder.A1k(ModelConverters.toPageInfo(friendListFeed.A8h(131)));
            return homeStoriesBuilder.A0q();
        }
        // Reached by Primary and Ern when the result, its value or Ern's page feed is missing.
        return null;
    }
}
