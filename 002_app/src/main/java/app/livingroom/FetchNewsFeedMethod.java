/*
 * Builds the extra parameters of the home feed query and turns the query's result into feed home
 * stories. addAdditionalQueryParams reads battery, connection, location, viewport and cache state
 * from services looked up in serviceContainer, plus fields of FetchFeedParams. It writes them into
 * the query in a fixed order, so a key written twice keeps its later value. convertToHomeStories
 * takes the viewer model from the result and picks the debug or the normal feed node. It rebuilds
 * each edge as a ClientFeedUnitEdge, swapping in a story from the live feed or the feed database
 * when the edge is marked for client resolution. Gatekeeper checks on gatekeepers, and config
 * objects from serviceContainer, decide which optional params and edge fields are set.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.RecentPYMKVPV;
import com.facebook.api.feed.Vpv;
import com.facebook.api.feedtype.FeedType;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.debug.feed.DebugFeedConfig;
import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;
import com.facebook.feed.logging.viewport.RecentVpvsHelper;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedHomeStories;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNewsFeedEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphql.model.NewsFeedEdge;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelObjectTree;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.ProviderShapeFactory;
import com.facebook.jni.HybridData;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FetchNewsFeedMethod extends FetchFeedMethod {

  /**
   * Scope handed to every ServiceLocator.get call made through this object, for the param helper,
   * battery info, connection manager, VPV helper, debug config, edge resolver, edge configs and
   * more. It is public and not final, so replacing it changes the source of every later lookup in
   * both methods.
   */
  public ScopeSnapshot serviceContainer;
  public final ProviderShapeFactory apaProvider;
  /**
   * Supplies the fetch times stamped on feed units in convertToHomeStories: one reading shared by
   * a whole batch of fetched units, and a fresh reading for each unit taken from the cache.
   */
  public final Clock clock;
  public final ErrorReporter feedCache;
  /**
   * Gate store queried by id for optional query params such as PYMK views and the cix presentation
   * flag, and for edge fields such as generated page info, sponsor info and category shapes.
   */
  public final GatekeeperStore gatekeepers;
  public final FetchContext listenerProvider;
  public final InjectorContext injectionContext;
  public final FeedQueryConfigurator configuratorProvider;

  /**
   * Private; instances come from create. The injector context seeds the scope snapshot, the
   * provider factory and the query configurator, while the gate store, clock and logger are passed
   * in. listenerProvider goes both to the superclass and to its own field.
   */
  private FetchNewsFeedMethod(final InjectorContext injectorContext, final GatekeeperStore gatekeeperStore, final Clock clock, final ErrorReporter feedCache, final FetchContext listenerProvider) {
    super(listenerProvider);
    this.serviceContainer = new ScopeSnapshot(21, injectorContext);
    this.apaProvider = new ProviderShapeFactory(injectorContext, 702);
    this.clock = clock;
    this.feedCache = feedCache;
    this.gatekeepers = gatekeeperStore;
    this.listenerProvider = listenerProvider;
    this.injectionContext = injectorContext;
    this.configuratorProvider = new FeedQueryConfigurator(injectorContext);
  }

  /**
   * Wires the constructor with the gate store from MobileConfigProvider, the shared clock, the
   * logger instance and a new FetchContext on the same injector context, so each call yields a new
   * FetchNewsFeedMethod with its own FetchContext.
   */
  public static final FetchNewsFeedMethod create(final InjectorContext injectorContext) {
    return new FetchNewsFeedMethod(injectorContext, MobileConfigProvider.getInstance(injectorContext), ClockProvider.getClock(), LoggerProvider.getInstance(injectorContext), new FetchContext(injectorContext));
  }

  /**
   * All params are added in a fixed order under trace sections. The end-of-feed step must come
   * after addPaginationParams.
   */
  public static void addAdditionalQueryParams(
      FetchNewsFeedMethod fetchNewsFeedMethod,
      GraphQLQuery2 query,
      FetchFeedParams params
  ) {
    // Every begin below is matched by one end on the normal path and one in a catch that rethrows,
    // so an exception keeps the trace sections paired and still reaches the caller. The outer
    // section runs through the gate-driven boolean params; cached story params get their own
    // section, and the last three params are added outside any section.
    TraceSection.begin("FetchNewsFeedMethod.addAdditionalQueryParams");
    try {
      FeedQueryParamsHelper paramsHelper = (FeedQueryParamsHelper) ServiceLocator.get(0, 25323, fetchNewsFeedMethod.serviceContainer);
      BatteryInfo batteryInfo = (BatteryInfo) ServiceLocator.get(2, 25831, fetchNewsFeedMethod.serviceContainer);
      TraceSection.begin("FetchFeedQueryUtil.addBatteryContextParams");
      try {
        Integer chargeStatus = batteryInfo.getChargeState();
        float batteryLevel = batteryInfo.getBatteryLevel();
        // The battery context is sent only if at least one reading is known: a charge state of 0
        // and a level of -1.0f both mean unknown here, and with both unknown the param is left off
        // entirely.
        if (!FlagUtils.isEqual(chargeStatus, 0) || batteryLevel != -1.0f) {
          boolean isCharging;
          StringWriter writer = new StringWriter(40);
          // write(int) writes a single character, here the opening brace; the later write(44) is
          // the comma, written only when a charge field came first, so the object never begins
          // with a separator.
          writer.write(123);
          if (!FlagUtils.isEqual(chargeStatus, 0)) {
            // States 3, 4 and 5 count as charging and any other non-zero state as not charging;
            // the result goes out as a quoted string rather than a bare boolean.
            switch (chargeStatus.intValue()) {
              case 3:
              case 4:
              case 5:
                isCharging = true;
                break;
              default:
                isCharging = false;
                break;
            }
            writer.write("is_charging:");
            writer.write(isCharging ? "\"true\"" : "\"false\"");
          }
          // The level is a fraction scaled to a whole percent by truncation. Example: state 3 and
          // level 0.5f give {is_charging:"true",battery_level:50}, while state 0 and level 0.5f
          // give {battery_level:50}.
          if (batteryLevel != -1.0f) {
            if (!FlagUtils.isEqual(chargeStatus, 0)) {
              writer.write(44);
            }
            writer.write("battery_level:");
            writer.write(String.valueOf((int) (100.0f * batteryLevel)));
          }
          writer.append('}');
          query.addStringParam("battery_context", writer.toString());
        }
      } catch (Throwable throwable) {
        TraceSection.end();
        throw throwable;
      }
      TraceSection.end();
      TraceSection.begin("FetchFeedQueryUtil.addClientRankingFeaturesParams");
      TraceSection.end();
      FbDataConnectionManager connectionManager = (FbDataConnectionManager) ServiceLocator.get(3, 27483, fetchNewsFeedMethod.serviceContainer);
      TraceSection.begin("FetchFeedQueryUtil.addConnectionClassParams");
      try {
        ConnectionQuality connectionQuality = connectionManager.getConnectionQuality();
        // An UNKNOWN connection quality adds no param; any other quality is sent in its toString
        // form.
        if (!ConnectionQuality.UNKNOWN.equals(connectionQuality)) {
          query.addStringParam("connection_class", connectionQuality.toString());
        }
      } catch (Throwable throwable) {
        TraceSection.end();
        throw throwable;
      }
      TraceSection.end();
      // The key names are passed in, so the helper writes under before_home_story_param and
      // after_home_story_param; the end-of-feed step further down is the only other place that
      // writes the after key.
      FeedQueryParamsHelper.addPaginationParams(query, params, "before_home_story_param", "after_home_story_param");
      TraceSection.begin("FetchFeedQueryUtil.addViewerCoordinatesParams");
      try {
        // Coordinates are added only when location is allowed and a location spec exists;
        // otherwise none of the four location params is sent. The age is measured in milliseconds
        // and truncated to seconds, so 2,500 ms becomes 2.
        if (((ActivityProvider) paramsHelper.activityProvider.get()).isLocationAllowed()) {
          LocationSpec locationSpec = ((ImageLoader) paramsHelper.imageLoader.get()).getLocationSpec();
          if (locationSpec != null) {
            query.addNumberParam("location_latitude", locationSpec.getLatitude());
            query.addNumberParam("location_longitude", locationSpec.getLongitude());
            query.addNumberParam("location_accuracy_meters", locationSpec.getAccuracyMeters());
            query.addNumberParam("location_age_seconds", TimeUnit.MILLISECONDS.toSeconds(((LocationAgeCalculator) paramsHelper.locationAgeCalculator.get()).getAgeMillis(locationSpec)));
          }
        }
      } catch (Throwable throwable) {
        TraceSection.end();
        throw throwable;
      }
      TraceSection.end();
      query.addStringParam("client_query_id", params.clientQueryId);
      RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator.get(5, 26100, fetchNewsFeedMethod.serviceContainer);
      ImmutableList<Vpv> recentVpvs = params.recentVpvs;
      // First pass: for each view with a story id, store the cached view key and count from
      // RecentVpvCache on the Vpv itself. This changes the objects held in params, and the second
      // pass reads those two fields, so the passes must keep this order.
      if (recentVpvs != null) {
        for (Vpv vpv : recentVpvs) {
          String storyId = vpv.storyId;
          if (storyId != null) {
            RecentVpvCache recentVpvCache = (RecentVpvCache) ServiceLocator.get(2, 27243, recentVpvsHelper.scope);
            Vpv cachedVpv;
            String cachedVpvId;
            if (storyId != null && (cachedVpv = (Vpv) recentVpvCache.store.get(storyId)) != null) {
              cachedVpvId = cachedVpv.key;
            } else {
              cachedVpvId = null;
            }
            // The count is looked up even when no cached entry exists; the second pass sends the
            // cached id and count only as a pair, so a count paired with a null id is dropped.
            int vpvCount = ((RecentVpvCache) ServiceLocator.get(2, 27243, recentVpvsHelper.scope)).getVpvCount(storyId);
            vpv.cachedVpvId = cachedVpvId;
            vpv.cachedVpvCount = vpvCount;
          }
        }
      }
      ImmutableList<GQLCallInput> recentVpvInputs;
      // A null view list is passed on as a null list param, not an empty one; an empty list yields
      // an empty param.
      if (recentVpvs == null) {
        recentVpvInputs = null;
      } else {
        ArrayList<GQLCallInput> vpvInputs = new ArrayList<>(recentVpvs.size());
        int size = recentVpvs.size();
        for (int i = 0; i < size; i++) {
          Vpv vpv = recentVpvs.get(i);
          // Each input always carries primary id, tracking string and both values; secondary id is
          // added only when non-null and fetch_tracking only when true. Example: a view with a
          // cached id but cachedVpvCount 0 sends neither cache field.
          GQLCallInput vpvInput = new GQLCallInput(278);
          vpvInput.setString(vpv.primaryId, 108);
          String secondaryId = vpv.secondaryId;
          if (secondaryId != null) {
            vpvInput.setString(secondaryId, 87);
          }
          vpvInput.setString(vpv.trackingString, 164);
          vpvInput.setNumber(vpv.primaryValue, 24);
          vpvInput.setNumber(vpv.secondaryValue, 21);
          boolean fetchTracking = vpv.fetchTracking;
          if (fetchTracking) {
            vpvInput.setBooleanField("fetch_tracking", fetchTracking);
          }
          String cachedVpvId = vpv.cachedVpvId;
          if (cachedVpvId != null && vpv.cachedVpvCount > 0) {
            vpvInput.setString(cachedVpvId, 84);
            vpvInput.setNumber(vpv.cachedVpvCount, 25);
          }
          vpvInputs.add(vpvInput);
        }
        recentVpvInputs = ImmutableList.copyOf(vpvInputs);
      }
      query.addListParam("recent_vpvs_v2", recentVpvInputs);
      ImmutableList recentCommentVpvs = params.recentCommentVpvs;
      // Comment views are forwarded as given, with no per-item conversion or null check.
      query.addListParam("recent_comment_vpvs", recentCommentVpvs);
      // PYMK views are sent only behind this gate: with the gate off the param is absent, with the
      // gate on and no list it is sent as null. Each entry becomes an input holding its id and
      // event time.
      if (fetchNewsFeedMethod.gatekeepers.isEnabled(289257457460279L)) {
        ImmutableList<Object> pymkVpvInputs;
        ImmutableList<RecentPYMKVPV> recentPymkVpvs = params.recentPymkVpvs;
        if (recentPymkVpvs == null) {
          pymkVpvInputs = null;
        } else {
          ImmutableList.Builder<Object> builder = ImmutableList.<Object>builder();
          int size = recentPymkVpvs.size();
          for (int i = 0; i < size; i++) {
            RecentPYMKVPV recentPymkVpv = recentPymkVpvs.get(i);
            GQLCallInput pymkVpvInput = new GQLCallInput(277);
            pymkVpvInput.setString(recentPymkVpv.pymkId, 81);
            pymkVpvInput.setNumberField("event_time", recentPymkVpv.eventTime);
            builder.add(pymkVpvInput);
          }
          pymkVpvInputs = builder.build();
        }
        query.addListParam("recent_pymk_vpvs", pymkVpvInputs);
      }
      // The end-of-feed params need an eligible feed type, a scrolling fetch cause and an opt-in
      // flag that is non-null and true; a null opt-in acts as false.
      if (FeedSourceRules.isEligible(params.feedType) && params.fetchCause == FeedDataChange.SCROLLING) {
        Boolean endOfFeedOptIn = params.endOfFeedOptIn;
        if (endOfFeedOptIn != null && endOfFeedOptIn.booleanValue()) {
          boolean storyCountIsZero;
          Integer storyCount = params.storyCount;
          if (storyCount != null) {
            storyCountIsZero = storyCount == 0;
          } else {
            storyCountIsZero = false;
          }
          if (storyCountIsZero) {
            // An empty cursor is sent only when storyCount is exactly 0; a null count counts as
            // non-zero. This runs after addPaginationParams, which was given the same key name, so
            // this is the later value for it.
            query.addStringParam("after_home_story_param", "");
          }
          // Referer and the opt-out flag are sent whenever the opt-in holds, whatever the story
          // count is.
          query.addStringParam("feed_referer", params.referer);
          query.addBooleanParam("enable_end_of_feed_opt_out", true);
        }
      }
      // The && short-circuits, so the private sharing check is looked up and asked only when its
      // gate is on; either one false gives false, and the param is sent in both cases.
      boolean hasWemPrivateSharing = ((GatekeeperStore) ((GatekeeperHolder) ServiceLocator.get(14, 27447, fetchNewsFeedMethod.serviceContainer)).gatekeepers).isEnabled(291374878108136L)
          && ((PrivateSharingCheck) ServiceLocator.get(15, 10196, fetchNewsFeedMethod.serviceContainer)).isEnabled();
      query.addBooleanParam("has_wem_private_sharing", hasWemPrivateSharing);
      query.addBooleanParam("should_include_cix_nt_presentation", fetchNewsFeedMethod.gatekeepers.isEnabled(283283157944886L));
    } catch (Throwable throwable) {
      TraceSection.end();
      throw throwable;
    }
    TraceSection.end();
    TraceSection.begin("FetchNewsFeedMethod.addCachedStoryAndAdParams");
    try {
      // Nothing in this section runs for a null or empty cached story list. Story data and ad ids
      // each sit behind their own gate, and each branch re-reads and re-checks the list before
      // building its param.
      ImmutableList<ClientEdgeMetaData> cachedStories = params.cachedStories;
      if (cachedStories != null && !cachedStories.isEmpty()) {
        if (((GatekeeperStore) ((ExperimentHolder) ServiceLocator.get(9, 27448, fetchNewsFeedMethod.serviceContainer)).gatekeepers).isEnabled(289115723736019L)) {
          ImmutableList<ClientEdgeMetaData> cachedStories2 = params.cachedStories;
          ImmutableList<GraphQlCallInput> cachedStoryData;
          if (cachedStories2 != null && !cachedStories2.isEmpty()) {
            ImmutableList.Builder<GraphQlCallInput> builder = ImmutableList.<GraphQlCallInput>builder();
            // Each cached story becomes one input with its ranking time cast to int and its dedup
            // key as storyId, in the order of the cached list.
            for (ClientEdgeMetaData clientEdgeMetaData : cachedStories2) {
              GraphQlCallInput storyInput = new GQLCallInput(68);
              storyInput.setNumberField("storyRankingTime", (int) clientEdgeMetaData.mStoryRankingTime);
              storyInput.setStringField("storyId", clientEdgeMetaData.mDedupKey);
              builder.add(storyInput);
            }
            cachedStoryData = builder.build();
          } else {
            cachedStoryData = null;
          }
          query.addListParam("cached_story_data", cachedStoryData);
        }
        if (((GatekeeperStore) ((ExperimentHolder) ServiceLocator.get(9, 27448, fetchNewsFeedMethod.serviceContainer)).gatekeepers).isEnabled(289115723670482L)) {
          ImmutableList<ClientEdgeMetaData> cachedStories3 = params.cachedStories;
          List<String> list;
          if (cachedStories3 != null && !cachedStories3.isEmpty()) {
            ImmutableList.Builder<String> builder2 = new ImmutableList.Builder<String>();
            // Entries without an ad id are skipped, and cached_ad_ids is added only when at least
            // one id remains; for example, three cached stories with a single ad id among them
            // send a one-element list.
            for (ClientEdgeMetaData clientEdgeMetaData2 : cachedStories3) {
              String adId = clientEdgeMetaData2.mAdId;
              if (adId != null) {
                builder2.add(adId);
              }
            }
            list = builder2.build();
          } else {
            list = null;
          }
          if (list != null && !list.isEmpty()) {
            query.addListParam("cached_ad_ids", list);
          }
        }
      }
    } catch (Throwable throwable) {
      TraceSection.end();
      throw throwable;
    }
    TraceSection.end();
    query.addBooleanParam("allow_pinned_dummy_stories", params.allowPinnedDummyStories);
    // The refresh mode is sent only when no override is set, and fetchCause must then be
    // non-null, since toString is called on it.
    boolean noRefreshModeOverride = params.refreshModeOverride == null;
    if (noRefreshModeOverride) {
      query.addStringParam("refresh_mode_param", params.fetchCause.toString());
    }
    query.addBooleanParam("enable_profiling", params.enableProfiling);
  }

  /**
   * Returns null when the result, its value or the chosen feed node is null. Otherwise every edge
   * of that node becomes a ClientFeedUnitEdge in the same order, and the list is wrapped with page
   * info, seen state and summary text into a GraphQLFeedHomeStories built under the same type id
   * as its builder.
   */
  @Override
  public final GraphQLFeedHomeStories convertToHomeStories(FetchFeedParams params, GraphQLResult result) {
    if (result != null) {
      Object model = ((ReactionDataResult) (Object) result).value;
      if (model != null) {
        GraphQLViewer viewer = (GraphQLViewer) model;
        ImmutableList edges;
        GQLTypeModelTree feedSeenState;
        GraphQLPageInfo pageInfoModel;
        String summaryText;
        // With the debug feed on, edges and page info come from the tertiary node and seen state
        // and summary text stay null; otherwise the quinary node supplies all four.
        if (((DebugFeedConfig) ServiceLocator.get(1, 24847, this.serviceContainer)).isDebugFeedEnabled()) {
          GQLTypeModelWTreeShape1S0000000 feedUnion = viewer.getTertiaryNode();
          if (feedUnion == null) {
            return null;
          }
          edges = feedUnion.getEdgeList(77);
          pageInfoModel = feedUnion.getPageInfo(1);
          feedSeenState = null;
          summaryText = null;
        } else {
          GQLTypeModelWTreeShape1S0000000 feedUnion = viewer.getQuinaryNode();
          if (feedUnion == null) {
            return null;
          }
          edges = feedUnion.getEdgeList(99);
          feedSeenState = feedUnion.getAuxModel(440);
          pageInfoModel = feedUnion.getPageInfo(4);
          // When the server sends no page info, an empty one is built, so this branch never
          // returns a null page info. Behind the gate and with at least one edge, two string
          // fields both take the last edge's tracking string and a boolean field is set to true.
          if (pageInfoModel == null) {
            GQLTypeModelMBuilderShape0S0000000 pageInfoBuilder = GraphQLPageInfo.newBuilder();
            if (gatekeepers.isEnabled(288853730534172L) && !edges.isEmpty()) {
              NewsFeedEdge lastEdge = (NewsFeedEdge) edges.get(edges.size() - 1);
              pageInfoBuilder.setStringField(lastEdge.getTrackingString(), 47);
              pageInfoBuilder.setStringField(lastEdge.getTrackingString(), 15);
              pageInfoBuilder.setBooleanField(true, 5);
            }
            pageInfoModel = pageInfoBuilder.buildPageInfo();
          }
          summaryText = feedUnion.getSummaryText(229);
        }
        ImmutableList.Builder edgeBuilder = new ImmutableList.Builder();
        // One clock reading for the batch, so every fetched unit gets the same fetch time; units
        // taken from the cache get their own later reading.
        long startTime = clock.now();
        // Read once before the loop, so every edge in one call gets the same category shape
        // decision.
        boolean setsCategoryShape = gatekeepers.isEnabled(289386306610323L);
        int size = edges.size();
        for (int i = 0; i < size; ++i) {
          NewsFeedEdge newsFeedEdge = (NewsFeedEdge) edges.get(i);
          FeedUnit feedUnit = newsFeedEdge.getFeedUnit();
          // edgeSource and resolvedCursor stay null unless a cached unit replaces the fetched one;
          // in every other case resolvedUnit is the fetched unit, which may itself be null.
          FeedSource edgeSource = null;
          String resolvedCursor;
          FeedUnit resolvedUnit;
          if (feedUnit != null) {
            feedUnit.setFetchTimeMs(startTime);
            // Only edges marked for client resolution are looked up in the cache, with their debug
            // info as the dedup key; an edge with null debug info skips both the live feed and the
            // database lookup.
            if (ClientEdgeResolver.shouldResolveEdge(newsFeedEdge)) {
              ClientEdgeResolver edgeResolver = (ClientEdgeResolver) ServiceLocator.get(8, 27446, this.serviceContainer);
              String debugInfo = newsFeedEdge.getDebugInfo();
              FeedType newsFeedType = FeedType.NEWS_FEED;
              FeedUnit cachedUnit = null;
              ClientFeedUnitEdge cachedEdge;
              if (debugInfo == null) {
                cachedEdge = null;
              } else {
                // Look the edge up in the live feed first
                synchronized (edgeResolver) {
                  LiveFeedController liveFeedController = edgeResolver.liveFeedController;
                  if (liveFeedController != null) {
                    LiveFeedStore liveFeedStore = liveFeedController.storeHolder.getStore();
                    if (liveFeedStore == null) {
                      cachedEdge = null;
                    } else {
                      LiveFeedCollection liveFeedCollection = LiveFeedStore.getCollection(liveFeedStore);
                      // Locks are taken on the resolver and then on the collection. The dedup key
                      // set is checked first as a quick filter, then a copied array of edges is
                      // scanned for one whose tracking id equals the debug info, and the first
                      // match wins.
                      synchronized (liveFeedCollection) {
                        cachedEdge = null;
                        if (liveFeedCollection.edgeIndex.dedupKeys.contains(debugInfo)) {
                          EdgeIndex edgeIndex = liveFeedCollection.edgeIndex;
                          ClientFeedUnitEdge[] liveEdges = (ClientFeedUnitEdge[]) edgeIndex.edges.toArray(new ClientFeedUnitEdge[edgeIndex.edges.size()]);
                          for (ClientFeedUnitEdge liveEdge : liveEdges) {
                            if (liveEdge != null && Objects.equal(debugInfo, ((GraphQLFeedUnitEdge) liveEdge).getTrackingId())) {
                              cachedEdge = liveEdge;
                              break;
                            }
                          }
                        }
                      }
                    }
                  } else {
                    cachedEdge = null;
                  }
                }
                if (cachedEdge != null) {
                  cachedUnit = ((GraphQLFeedUnitEdge) cachedEdge).getFeedUnit();
                }
                // If the live feed has no match, or the match has no feed unit, the feed database
                // is asked by dedup key; a miss there clears the cached edge manager's data and
                // leaves cachedEdge null.
                if (cachedUnit == null) {
                  cachedEdge = ((FeedDbReader) ServiceLocator.get(0, 33739, edgeResolver.injector)).getEdgeByDedupKey(newsFeedType, debugInfo);
                  if (cachedEdge != null) {
                    ((GraphQLFeedUnitEdge) cachedEdge).getFeedUnit();
                  } else {
                    ((ClientCachedEdgeManager) ServiceLocator.get(1, 61059, edgeResolver.injector)).clearData();
                  }
                }
              }
              // Fetch time for a unit taken from the cache, read after the lookups so it is never
              // earlier than startTime.
              long resolvedTime = this.clock.now();
              if (cachedEdge != null) {
                try {
                  // A cached unit is used only when both the cached and the fetched unit are
                  // non-null; it is cast to GraphQLStory, and a failing cast lands in the catch
                  // below.
                  if (((GraphQLFeedUnitEdge) cachedEdge).getFeedUnit() != null && feedUnit != null) {
                    GQLTypeModelObjectTree fetchedUnit = (GQLTypeModelObjectTree) feedUnit;
                    GraphQLStory cachedStory = (GraphQLStory) ((GraphQLFeedUnitEdge) cachedEdge).getFeedUnit();
                    resolvedUnit = cachedStory;
                    // A story whose native data is still valid is used unchanged apart from the
                    // new fetch time; only an invalid one goes through the rebuild.
                    if (!((HybridData) cachedStory).isValid()) {
                      // Rebuild the cached story with fields taken from the fetched unit
                      GQLTypeModelMBuilderShapeCommon storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory(cachedStory);
                      storyBuilder.setLongField(fetchedUnit.getLongField(3), 2);
                      storyBuilder.setModelList(((BaseModelWithTree) fetchedUnit).getTreeListUntyped(480235106, 7), 2);
                      storyBuilder.setValueList(fetchedUnit.getValueList(14), 12);
                      GQLTypeModelTree nestedTree = fetchedUnit.getNestedTree(3);
                      if (nestedTree != null) {
                        storyBuilder.setNestedTree(nestedTree, 2);
                      }
                      GraphQLFeedback feedback = fetchedUnit.getFeedback();
                      if (feedback != null) {
                        storyBuilder.setFeedback(feedback);
                      }
                      resolvedUnit = storyBuilder.buildStory();
                    }
                    resolvedUnit.setFetchTimeMs(resolvedTime);
                  } else {
                    resolvedUnit = null;
                  }
                } catch (ClassCastException e) {
                  PromotionCheck.reportInvalidEdge(cachedEdge);
                  ((GraphQLFeedUnitEdge) cachedEdge).getTrackingId();
                  cachedEdge.getDisplayText();
                  ((TreeJNI) (Object) ((GraphQLFeedUnitEdge) cachedEdge).getFeedUnit()).getTypeName();
                  resolvedUnit = null;
                }
              } else {
                resolvedUnit = null;
              }
              // A resolved unit brings the cached edge's feed source and client cursor with it;
              // both are applied to the built edge further down.
              if (resolvedUnit != null) {
                edgeSource = cachedEdge.feedSource;
                resolvedCursor = cachedEdge.A0D.getClientCursor(cachedEdge);
              } else {
                resolvedCursor = null;
                resolvedUnit = feedUnit;
              }
            } else {
              resolvedCursor = null;
              resolvedUnit = feedUnit;
            }
          } else {
            resolvedCursor = null;
            resolvedUnit = feedUnit;
          }
          // The new edge copies the served edge's ids, score, bump reason, cursor, flags,
          // positions, lists, category, rank, nested models and timestamp, but carries
          // resolvedUnit as its feed unit.
          GQLTypeModelMBuilderShapeCommon unitEdgeBuilder = GraphQLFeedUnitEdge.newBuilder();
          unitEdgeBuilder.setFeedUnit(resolvedUnit);
          unitEdgeBuilder.setLabelField(newsFeedEdge.getDebugInfo(), 3);
          unitEdgeBuilder.setLabelField(newsFeedEdge.getServedId(), 12);
          unitEdgeBuilder.setLabelField(newsFeedEdge.getTrackingString(), 2);
          unitEdgeBuilder.setDoubleField(-1548326239, newsFeedEdge.getScore());
          unitEdgeBuilder.setEnumByKey(-1569090195, newsFeedEdge.getBumpReason());
          unitEdgeBuilder.setLabelField(newsFeedEdge.getCursor(), 5);
          unitEdgeBuilder.setBooleanField(newsFeedEdge.isPinned(), 5);
          unitEdgeBuilder.setIntField(newsFeedEdge.getDisplayIndex(), 3);
          unitEdgeBuilder.setIntField(newsFeedEdge.getLoggingPosition(), 4);
          unitEdgeBuilder.setLabelField(newsFeedEdge.getSourceId(), 1);
          unitEdgeBuilder.setAttachmentList(newsFeedEdge.getItemList(), 2);
          unitEdgeBuilder.setAttachmentList(newsFeedEdge.getActionList(), 3);
          unitEdgeBuilder.setIntField(newsFeedEdge.getSeenCount(), 5);
          unitEdgeBuilder.setEnumByKey(50511102, newsFeedEdge.getStoryCategory());
          unitEdgeBuilder.setIntField(newsFeedEdge.getRank(), 0);
          unitEdgeBuilder.setNestedModel(newsFeedEdge.getStoryModel(), 7);
          unitEdgeBuilder.setNestedModel(newsFeedEdge.getEdgeModel(), 8);
          unitEdgeBuilder.setIntField(newsFeedEdge.getHideCount(), 6);
          unitEdgeBuilder.setLabelField(newsFeedEdge.getRequestId(), 13);
          unitEdgeBuilder.setLongField(newsFeedEdge.getTimestamp(), 2);
          // Only GraphQLNewsFeedEdge instances carry a child edge; for any other NewsFeedEdge the
          // child field is not set and edgeModel.newsFeedEdge is null.
          boolean isNewsFeedEdge = newsFeedEdge instanceof GraphQLNewsFeedEdge;
          if (isNewsFeedEdge) {
            unitEdgeBuilder.setNestedModel(((GraphQLNewsFeedEdge) newsFeedEdge).getChildEdge(), 14);
          }
          GraphQLFeedUnitEdge feedUnitEdge = unitEdgeBuilder.newFeedUnitEdge();
          // The edge model starts from the built edge; the steps below add fields chosen by config
          // objects and gates before build is called.
          FeedEdgeModel edgeModel = FeedEdgeModel.fromEdge(feedUnitEdge);
          GraphQLStory story = StoryUtil.getStory(feedUnitEdge);
          // -4: no story, -2: no attachment, -3: no attachment style, else the first style's ordinal
          int attachmentStyleCode;
          if (story == null) {
            attachmentStyleCode = -4;
          } else {
            GraphQLStoryAttachment attachment = StoryAttachmentFinder.findFirstAttachment(story);
            if (attachment == null) {
              attachmentStyleCode = -2;
            } else {
              ImmutableList styles = attachment.getStyleList();
              attachmentStyleCode = styles.isEmpty() ? -3 : ((GraphQLStoryAttachmentStyle) styles.get(0)).ordinal();
            }
          }
          edgeModel.subtypeCode = attachmentStyleCode;
          edgeModel.newsFeedEdge = isNewsFeedEdge ? (GraphQLNewsFeedEdge) newsFeedEdge : null;
          // Client ranking config adds header text, virtual bid and a stable id; the stable id is
          // null for a null edge and otherwise depends on the render config's cursor flag.
          if (((FeedEdgeConfig) ServiceLocator.get(11, 27456, this.serviceContainer)).clientRanking) {
            edgeModel.headerText = FeedEdgeUtils.getCursorText(feedUnitEdge);
            edgeModel.virtualBid = FeedEdgeUtils.getVirtualBid(feedUnitEdge);
            boolean cursorEnabled = ((FeedRenderConfig) ServiceLocator.get(17, 33780, this.serviceContainer)).cursorEnabled;
            edgeModel.stableId = feedUnitEdge != null ? FeedEdgeUtils.getStableId(feedUnitEdge.getFeedUnit(), cursorEnabled) : null;
          }
          if (((FeedEdgeConfig) ServiceLocator.get(11, 27456, this.serviceContainer)).isReorderEnabled()) {
            edgeModel.pinnedFlag = FeedEdgeUtils.isPinned(feedUnitEdge);
          }
          FeedSessionState feedSessionState = (FeedSessionState) ServiceLocator.get(16, 33785, this.serviceContainer);
          // Either ranking flag on the session state is enough to copy the ranking fields: message
          // text, both scores, comment total, position hint, display index and final score.
          if (feedSessionState.rankingEnabled || feedSessionState.forceRanking) {
            edgeModel.messageText = FeedEdgeUtils.getMessageText(feedUnitEdge);
            edgeModel.primaryScore = FeedEdgeUtils.getPrimaryScore(feedUnitEdge);
            edgeModel.secondaryScore = FeedEdgeUtils.getSecondaryScore(feedUnitEdge);
            edgeModel.commentTotal = FeedEdgeUtils.getCommentTotal(feedUnitEdge);
            edgeModel.positionHint = FeedEdgeUtils.getPositionHint(feedUnitEdge);
            edgeModel.displayIndex = FeedEdgeUtils.getDisplayIndex(feedUnitEdge);
            edgeModel.finalScore = FeedEdgeUtils.getFinalScore(feedUnitEdge);
          }
          if (((FeedEdgeConfig) ServiceLocator.get(11, 27456, this.serviceContainer)).isSeenTracked()) {
            edgeModel.authorText = FeedEdgeUtils.getActorText(feedUnitEdge);
          }
          if (gatekeepers.isEnabled(289446436021433L)) {
            edgeModel.sponsorInfo = (SponsorInfo) ServiceLocator.get(19, 33738, this.serviceContainer);
          }
          // Both category steps write richContent and the featured step runs second, so it wins.
          // Example: a FEATURED edge with both gates on first gets a false flag from this step,
          // since it is neither sponsored nor promoted, then a true flag from the next.
          if (setsCategoryShape) {
            GQLTypeModelMBuilderShape0S0000000 shapeBuilder = GQLTypeModelTree.newBuilder(1);
            if (newsFeedEdge.getStoryCategory() != GraphQLFeedStoryCategory.SPONSORED
                && newsFeedEdge.getStoryCategory() != GraphQLFeedStoryCategory.PROMOTED) {
              shapeBuilder.setBooleanField(false, 3);
            } else {
              shapeBuilder.setBooleanField(true, 3);
            }
            edgeModel.richContent = shapeBuilder.buildModel(3);
          }
          if (gatekeepers.isEnabled(284983966831250L) && newsFeedEdge.getStoryCategory() == GraphQLFeedStoryCategory.FEATURED) {
            GQLTypeModelMBuilderShape0S0000000 featuredShapeBuilder = GQLTypeModelTree.newBuilder(1);
            featuredShapeBuilder.setBooleanField(true, 3);
            edgeModel.richContent = featuredShapeBuilder.buildModel(3);
          }
          // Edges marked for client resolution are flagged as seen and get sponsor info and the
          // cursor from the cache, which is null when no cached unit replaced the fetched one.
          if (ClientEdgeResolver.shouldResolveEdge(newsFeedEdge)) {
            edgeModel.seenFlag = true;
            edgeModel.sponsorInfo = (SponsorInfo) ServiceLocator.get(19, 33738, this.serviceContainer);
            edgeModel.extraText = resolvedCursor;
          }
          edgeModel.edgeAccessors = (ClientFeedUnitEdgeMigrationHelper) ServiceLocator.get(20, 33737, this.serviceContainer);
          ClientFeedUnitEdge clientFeedUnitEdge = edgeModel.build();
          ((BaseModelWithTree) (Object) clientFeedUnitEdge).setCachedValue(3386882, feedUnitEdge.getNode());
          // feedSource is set after build and only for edges marked for resolution; it stays null
          // when the fetched unit was kept.
          if (ClientEdgeResolver.shouldResolveEdge(newsFeedEdge)) {
            clientFeedUnitEdge.feedSource = edgeSource;
          }
          edgeBuilder.add(clientFeedUnitEdge);
        }
        // The type id given to this builder is the same one passed to GraphQLFeedHomeStories
        // below; the edge list keeps the server's order.
        GQLTypeModelMBuilderShape0S0000000 homeStoriesBuilder = new GQLTypeModelMBuilderShape0S0000000(-858452281, null);
        homeStoriesBuilder.setListField(edgeBuilder.build(), 23);
        homeStoriesBuilder.setPageInfo(pageInfoModel);
        homeStoriesBuilder.setAuxModel(feedSeenState, 21);
        homeStoriesBuilder.setSummaryText(summaryText, 72);
        homeStoriesBuilder.finish();
        return new GraphQLFeedHomeStories(-858452281, homeStoriesBuilder);
      }
    }
    // Reached when the result or its value is null.
    return null;
  }
}
