/*
 * Merges each batch of feed edges into one feed collection and tells the view what was added. A
 * call first applies any pending reset. If the collection is empty it puts client-injected units
 * in front of the batch and loads locally pending posts into the cache store. It then decides
 * whether to show an empty state: a no-content unit, a hidden list, or the error cloud. Next it
 * appends edges one at a time, giving queued pushed units priority and running each fetched edge
 * through the gap rule and ad de-duplication. Finally it stamps serving data on cache state, marks
 * delivery, and notifies the view and cache listeners.
 */
package app.livingroom;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feedtype.FeedType;
import com.facebook.common.perftest.base.PerfTestConfigBase;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.feed.util.injection.FeedClientSideInjectionTool;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.BaseImpression;
import com.facebook.graphql.model.EgoUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GraphQLBuiltTreeModel;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Keeps state between batches: the sort-key counter, the reset and pending-edge flags, and the
 * lazily built page info. Apart from the constructor, processNewStories is the only behaviour
 * here, and callers drive it through public fields such as needsReset and cacheListener.
 */
public final class FeedUnitCollectionManager
{
  /**
   * Set from outside and may stay null. When present, it is told about each batch's added edges
   * and can have an invalidation posted to its handler.
   */
  public FeedCacheListener cacheListener;
  /**
   * Character code used for the next edge's sort key, counted downward. It starts at 561 and is
   * set back to 561 on every reset, so after a reset the keys begin from the same value again.
   */
  public int cursorSeed;
  private final DbSessionState stateHolder;
  /**
   * Fixed at construction. When true, client-side injected units are put in front of a batch that
   * arrives while the collection is empty.
   */
  private final boolean injectionEnabled;
  /**
   * Read once at construction. When the batch is empty, it decides whether a no-content unit is
   * tried in place of showing nothing.
   */
  private boolean showNoContentUnit;
  public final FeedStoriesListener view;
  public final FeedType feedType;
  /**
   * Back-reference holder whose target is this manager; pending-story loading reaches the view,
   * feed type and injector through it.
   */
  public final UnitHolder loadHandler;
  public ScopeSnapshot injector;
  public final FeedUnitCollection collection;
  /**
   * Created on first use with an empty builder. The same instance drives the tail insertion of
   * every edge and is also handed to the view in the fetch result.
   */
  public GraphQLPageInfo pageInfo;
  /**
   * Raised by callers and consumed at the start of the next processNewStories, which clears it
   * after resetting the counter, pending queues and the view.
   */
  public boolean needsReset;
  /** Whether the stories now coming in answer a refresh the person asked for. */
  public boolean isManualRefresh;
  /**
   * Chooses between the two empty-batch paths. When false, any empty batch hides the list. When
   * true, the list is hidden only when the device is found to be offline.
   */
  private boolean sadCloudOnEmpty;
  /**
   * Set when a no-content unit is substituted. The next non-empty batch clears it and switches the
   * collection back to injecting mode.
   */
  public boolean hasPendingEdges;
  /**
   * Built once from a default builder and reused as the request parameters of every
   * FetchFeedResult sent to the view.
   */
  private final FetchFeedParams fetchParams;
  
  /**
   * Wires the collection, view and session state, and reads the two empty-state switches once
   * through the service locator. Changes to those settings after construction are not seen here.
   */
  public FeedUnitCollectionManager(final InjectorContext injectorContext, final FeedUnitCollection collection, final FeedStoriesListener view, final FeedType feedType, final DbSessionState stateHolder, final LazyProvider provider) {
    this.fetchParams = new FetchFeedParams(new FetchFeedParamsBuilder());
    this.loadHandler = new UnitHolder(this);
    // Same starting value that a reset restores, so a fresh manager and a just-reset one produce
    // identical sort keys.
    this.cursorSeed = 561;
    this.injector = new ScopeSnapshot(25, injectorContext);
    this.collection = collection;
    this.view = view;
    this.feedType = feedType;
    this.stateHolder = stateHolder;
    // Injection is on when the provider yields true. Otherwise it is on only while a performance
    // test is running, so both false gives false.
    boolean enabled = true;
    if (!(Boolean)provider.get()) {
      final boolean perfTest = PerfTestConfigBase.isRunningPerfTest();
      boolean perfTestEnabled = false;
      if (perfTest) {
        perfTestEnabled = true;
      }
      enabled = perfTestEnabled;
    }
    this.injectionEnabled = enabled;
    this.showNoContentUnit = (boolean)ServiceLocator.get(0, 24997, this.injector);
    this.sadCloudOnEmpty = ((GatekeeperStore2)ServiceLocator.get(10, 49377, this.injector)).isEnabled(1157, false);
  }
  
  /**
   * Adds a batch of edges and reports it. n is a fetch-reason code: it is recorded on each served
   * state, tested for initial load, and values 0 and 3 also trigger onEdgesReady. An empty-state
   * decision is only possible when n2 is zero. The list should hold ClientFeedUnitEdge items,
   * because each element is cast to that type.
   */
  public final void processNewStories(final int n, final ImmutableList list, final int n2) {
    ImmutableList stories = list;
    TraceSection.begin("processNewStories");
    try {
      // Captured before the flag is cleared so that each edge served in this batch can record, as
      // serving flag 11, that it followed a reset.
      final boolean wasReset = this.needsReset;
      if (wasReset) {
        this.cursorSeed = 561;
        this.needsReset = false;
        // Everything queued against the old contents is dropped before the view clears: the
        // injecting mode, the pending pushed units, and the tracked edge categories. The category
        // map is cleared under the tracker's own lock, the same lock used when categories are
        // registered below.
        FeedUnitCollection.setInjecting(this.collection, false);
        final CategorizedEdgeGapValidator gapValidator = (CategorizedEdgeGapValidator)ServiceLocator.get(4, 33756, this.injector);
        gapValidator.pendingUnits.clear();
        final PendingEdgeTracker pendingEdgeTracker = (PendingEdgeTracker)ServiceLocator.get(5, 33764, gapValidator.injector);
        synchronized (pendingEdgeTracker) {
          pendingEdgeTracker.categoryMap.clear();
          PendingEdgeTracker.flush(pendingEdgeTracker);
        }
        this.view.onClear();
      }
      // Injected units are only offered into an empty collection, so they end up at the top of the
      // feed.
      if (this.injectionEnabled && this.collection.size() == 0) {
        final FeedClientSideInjectionTool feedClientSideInjectionTool = (FeedClientSideInjectionTool)ServiceLocator.get(7, 27540, this.injector);
        boolean hasInjectedUnits = false;
        if (feedClientSideInjectionTool.enabled && !feedClientSideInjectionTool.injectionStore.units.isEmpty()) {
          hasInjectedUnits = true;
        }
        ImmutableList build;
        if (!hasInjectedUnits) {
          build = EmptyLists.EMPTY;
        }
        else {
          final ImmutableList.Builder builder = new ImmutableList.Builder();
          final Iterator iterator = feedClientSideInjectionTool.injectionStore.units.iterator();
          while (iterator.hasNext()) {
            final FeedUnit feedUnit = (FeedUnit)iterator.next();
            final GQLTypeModelMBuilderShapeCommon edgeBuilder = GraphQLFeedUnitEdge.newBuilder();
            edgeBuilder.setFeedUnit(feedUnit);
            // Each label embeds the tool's running counter, which is only raised after an edge is
            // built. For example, with the counter at 2 the edge gets cache id
            // "injected-cacheid-2" and key "0:0000:2", and the next one gets 3. This keeps ids
            // distinct across batches.
            edgeBuilder.setLabelField(StringUtil2.concat("injected-cacheid-", feedClientSideInjectionTool.injectedCount), 3);
            edgeBuilder.setLabelField(StringUtil2.concat("0:0000:", feedClientSideInjectionTool.injectedCount), 12);
            edgeBuilder.setLabelField("synthetic_cursor", 2);
            final GraphQLFeedUnitEdge feedUnitEdge = edgeBuilder.buildFeedUnitEdge();
            final FeedSessionState sessionState = feedClientSideInjectionTool.sessionState;
            // Ranking applies when either the forced flag or the enabled flag of the session is
            // set.
            final boolean rankingFlag = sessionState.forceRanking || sessionState.rankingEnabled;
            final FeedEdgeConfig edgeConfig = feedClientSideInjectionTool.edgeConfig;
            final boolean clientRanking = edgeConfig.clientRanking;
            final boolean reorderEnabled = edgeConfig.isReorderEnabled();
            final boolean seenTracked = edgeConfig.isSeenTracked();
            final FeedRenderConfig feedRenderConfig = (FeedRenderConfig)ServiceLocator.get(1, 33780, feedClientSideInjectionTool.injector);
            builder.add(FeedEdgeModel.createClientEdge(feedUnitEdge, clientRanking, reorderEnabled, rankingFlag, null, new ClientFeedUnitEdgeDirectAccessor(), seenTracked, feedRenderConfig.compactRendering, false));
            ++feedClientSideInjectionTool.injectedCount;
          }
          build = builder.build();
        }
        // Injected edges are placed before the fetched list, so they go through the same gap,
        // de-duplication and sort-key steps as fetched edges.
        if (!build.isEmpty()) {
          final ImmutableList.Builder builder2 = new ImmutableList.Builder();
          builder2.addAll(build);
          builder2.addAll(list);
          stories = builder2.build();
        }
      }
      // Locally pending posts are loaded only while the cache store holds no entries, and only
      // when a current user exists.
      if (this.collection.cacheStore.entries.isEmpty()) {
        TraceSection.begin("FeedUnitCollectionManager:loadPendingStories");
        try {
          if ((User)ServiceLocator.get(2, 9092, this.injector) != null) {
            final ServiceHolder serviceHolder = (ServiceHolder)ServiceLocator.get(5, 33804, this.injector);
            final UnitHolder unitHolder = this.loadHandler;
            final CacheStore cacheStore = this.collection.cacheStore;
            final ImmutableList pendingStories = ((PendingStoryStore)ServiceLocator.get(0, 17844, serviceHolder.serviceRef)).getStoriesWithOptimisticData();
            // The view's loading indicator and load-finished callback are touched only when at
            // least one pending story exists.
            if (pendingStories != null && !pendingStories.isEmpty()) {
              unitHolder.target.view.setLoading(false);
              final Iterator iterator = pendingStories.iterator();
              while (iterator.hasNext()) {
                final PendingStory pendingStory = (PendingStory)iterator.next();
                final PostParamsWrapper postParams = pendingStory.getPostParamsWrapper();
                // A media post that is still in the upload step but has no active upload is
                // removed from the store instead of being shown. Every other publishable post goes
                // on to the ownership check.
                if (PublishGate.isPublishable(postParams.publishPostParams)) {
                  if (postParams.hasMedia() && pendingStory.getPublishState() == PendingStoryPublishStep.UPLOAD_PUBLISH_STEP && PublishGate.isPublishable(postParams.publishPostParams) && !((UploadManager)ServiceLocator.get(1, 17848, serviceHolder.serviceRef)).isUploadActive(postParams.getSessionId())) {
                    ((PendingStoryStore)ServiceLocator.get(0, 17844, serviceHolder.serviceRef)).removeStory(postParams.getSessionId(), "OfflinePostLoader.loadPendingStories");
                  }
                  else {
                    final long targetId = postParams.getTargetId();
                    final GraphQLStory story = pendingStory.getStory();
                    final FeedUnitCollectionManager target = unitHolder.target;
                    final StoryOwnerFilter storyOwnerFilter = (StoryOwnerFilter)ServiceLocator.get(6, 26102, target.injector);
                    final FeedType feedType = target.feedType;
                    // The story is shown unless the ownership check fails. The check fails for an
                    // unsupported feed type. It also fails for a story with no attached story, no
                    // flagged first attachment and a non-group recipient, whose target id differs
                    // from the current user's id. For example, user id "42" with target 42 passes
                    // and target 7 fails. The id is parsed with Long.parseLong, which throws on a
                    // non-numeric id.
                    boolean isOwnStory = true;
                    if (!StoryOwnerFilter.SUPPORTED_FEED_TYPES.contains(feedType.name)) {
                      isOwnStory = false;
                    }
                    else if (story.getAttachedStory() == null) {
                      boolean hasFlaggedAttachment;
                      if (story != null && !story.getAttachments().isEmpty()) {
                        hasFlaggedAttachment = ((BaseModelWithTree)StoryAttachmentFinder.getFirstAttachment(story)).getBooleanValue(-2087963800, 6);
                      }
                      else {
                        hasFlaggedAttachment = false;
                      }
                      if (!hasFlaggedAttachment) {
                        final TreeJNI recipient = story.getRecipient();
                        if (recipient == null || !"Group".equals(recipient.getTypeName())) {
                          isOwnStory = Long.parseLong(((User)storyOwnerFilter.userProvider.get()).id) == targetId;
                        }
                      }
                    }
                    if (isOwnStory) {
                      final String sessionId = postParams.getSessionId();
                      final EditPostParams editPostParams = postParams.editPostParams;
                      String editedStoryId;
                      if (editPostParams != null) {
                        editedStoryId = editPostParams.storyId;
                      }
                      else {
                        editedStoryId = null;
                      }
                      final GraphQLStory pendingGraphQLStory = pendingStory.getStory();
                      // The story is stored under its session id unless both the edited original
                      // is already cached and this pending story is already contained. Either way
                      // its pending mark is then cleared in the state store.
                      if (cacheStore.getStory(editedStoryId) == null || !cacheStore.containsStory(pendingGraphQLStory)) {
                        cacheStore.putStory(sessionId, pendingGraphQLStory);
                      }
                      ((StoryStateStore)ServiceLocator.get(2, 61102, serviceHolder.serviceRef)).getState(pendingStory.getStory()).pending = false;
                    }
                  }
                }
              }
              unitHolder.target.view.onLoadFinished();
            }
          }
        }
        finally {
          TraceSection.end();
        }
      }
      // Stays visible unless one of the empty-batch paths below hides the list.
      Integer visibility = VisibilityState2.VISIBLE;
      final boolean isEmpty = stories.isEmpty();
      // A non-empty batch after a no-content unit turns injecting mode back on.
      if (this.hasPendingEdges && !isEmpty) {
        this.hasPendingEdges = false;
        FeedUnitCollection.setInjecting(this.collection, true);
      }
      final boolean isEmpty2 = stories.isEmpty();
      boolean showEmptyState;
      // The batch counts as empty only when the collection, n2 and the incoming list (after
      // injection) are all empty. Injected units therefore prevent the empty state.
      if (this.collection.size() == 0 && n2 == 0) {
        showEmptyState = isEmpty2;
      }
      else {
        showEmptyState = false;
      }
      if (showEmptyState) {
        final FeedStateTracker stateTracker = ((FeedFetchState)ServiceLocator.get(15, 27462, this.injector)).stateTracker;
        // On a successful transition to the failed fetch state, the tracker state is set to 1.
        if (FeedStateTracker.tryTransition(stateTracker, 2, "fail", true, false, null, null)) {
          stateTracker.setState(1);
        }
        // The no-content unit is built only when both of its service flags are true. Otherwise
        // stories becomes empty. hasPendingEdges is set in both cases, so the next non-empty batch
        // re-enables injecting.
        if (this.showNoContentUnit) {
          GraphQLBuiltTreeModel noContentUnit = null;
          this.hasPendingEdges = true;
          final ScopeSnapshot injector = this.injector;
          String cacheId;
          if ((Boolean)ServiceLocator.get(0, 24997, injector) && (Boolean)ServiceLocator.get(1, 9059, injector)) {
            final GQLTypeModelMBuilderShape0S0000000 unitBuilder = new GQLTypeModelMBuilderShape0S0000000(-1465080216, null);
            ((ModelBuilder)unitBuilder).prepareForBuild();
            noContentUnit = new GraphQLBuiltTreeModel(-1465080216, unitBuilder);
            noContentUnit.treeCache = (ModelExtras)unitBuilder.extras;
            cacheId = "nocontent_feed_unit";
          }
          else {
            cacheId = null;
          }
          if (noContentUnit != null && cacheId != null) {
            final GQLTypeModelMBuilderShapeCommon edgeBuilder = GraphQLFeedUnitEdge.newBuilder();
            edgeBuilder.setFeedUnit(noContentUnit);
            edgeBuilder.setLabelField(cacheId, 3);
            edgeBuilder.setLabelField(NoContentUnit.SORT_KEY, 12);
            edgeBuilder.setLabelField("synthetic_cursor", 2);
            stories = ImmutableList.of(FeedEdgeModel.createClientEdge(edgeBuilder.buildFeedUnitEdge(), false, false, false, null, new ClientFeedUnitEdgeDirectAccessor(), false, false, false));
          }
          else {
            stories = EmptyLists.EMPTY;
          }
        }
        // With the error cloud disabled, an empty batch always hides the list, logs the
        // "sad_cloud" state and ends the load marker with action 3.
        if (!this.sadCloudOnEmpty && stories.isEmpty()) {
          visibility = VisibilityState2.HIDDEN;
          FeedLoadingLogger.logState((FeedLoadingLogger)ServiceLocator.get(13, 27458, this.injector), "sad_cloud");
          final FeedLoadPerfLogger perfMarkerTracker = (FeedLoadPerfLogger)ServiceLocator.get(14, 33765, this.injector);
          ((QuickPerformanceLogger)ServiceLocator.get(0, 41587, perfMarkerTracker.components)).markerEnd(655546, (short)3);
          FeedLoadPerfLogger.onMarkerEnded(perfMarkerTracker);
        }
        // With the error cloud enabled, the list is hidden only when the gate is open and no
        // network is connected or connecting. When the gate is closed, offline stays false and
        // visibility stays visible.
        if (this.sadCloudOnEmpty && stories.isEmpty()) {
          final FeedContextHolder feedContextHolder = (FeedContextHolder)ServiceLocator.get(20, 33795, this.injector);
          boolean offline;
          if (((ExperimentConfig3)feedContextHolder.helper).isGateOpen(290460048304142L)) {
            // A null active network is treated the same as a disconnected one.
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager)feedContextHolder.context.getSystemService("connectivity")).getActiveNetworkInfo();
            offline = activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting();
          }
          else {
            offline = false;
          }
          if (offline) {
            visibility = VisibilityState2.HIDDEN;
            FeedLoadingLogger.logState((FeedLoadingLogger)ServiceLocator.get(13, 27458, this.injector), "sad_cloud");
            final FeedLoadPerfLogger perfMarkerTracker = (FeedLoadPerfLogger)ServiceLocator.get(14, 33765, this.injector);
            ((QuickPerformanceLogger)ServiceLocator.get(0, 41587, perfMarkerTracker.components)).markerEnd(655546, (short)3);
            FeedLoadPerfLogger.onMarkerEnded(perfMarkerTracker);
          }
        }
      }
      ImmutableList addedEdges;
      TraceSection.begin("addNewEdgesToCollectionPreferPending");
      try {
        // Each pass adds exactly one edge. It is either the next queued pushed unit, which does
        // not advance index, or the next fetched edge. For example, two fetched edges and one
        // accepted pushed unit give three passes. The loop stops when the fetched edges run out,
        // so pushed units still queued wait for a later batch.
        final ImmutableList.Builder builder3 = ImmutableList.builder();
        int index = 0;
        this.view.setLoading(false);
        int addedCount = 0;
        while (index < stories.size()) {
          final CategorizedEdgeGapValidator pendingValidator = (CategorizedEdgeGapValidator)ServiceLocator.get(4, 33756, this.injector);
          final FeedUnitCollection pendingCollection = this.collection;
          ClientFeedUnitEdge edge = null;
          PendingUnit pendingInsertion;
          if (pendingValidator.pendingUnits.isEmpty()) {
            pendingInsertion = null;
          }
          else {
            // A queued unit is taken off the queue before validation. If it is rejected, it is
            // lost and the same pass falls through to the next fetched edge.
            pendingInsertion = (PendingUnit)pendingValidator.pendingUnits.remove(0);
          }
          if (pendingInsertion != null) {
            final ClientFeedUnitEdge pendingEdge = pendingInsertion.edge;
            // A true result from validateEdge is treated as a rejection, both here and in the gap
            // check below.
            if (!CategorizedEdgeGapValidator.validateEdge(pendingValidator, pendingCollection, pendingEdge, pendingInsertion, VisibilityState2.VISIBLE)) {
              edge = pendingEdge;
            }
          }
          if (edge != null) {
            // A pending pushed unit takes precedence over the next fetched edge
            final int size = this.collection.feedUnits.size();
            ((FeedTraceLogger)ServiceLocator.get(11, 27500, this.injector)).logDebug("FeedUnitCollectionManager", "Add pushed sponsored unit at position", String.valueOf(size));
          }
          else {
            // index moves past the fetched edge before any filtering, so a rejected edge is
            // dropped and never retried.
            edge = (ClientFeedUnitEdge)stories.get(index);
            index++;
            final CategorizedEdgeGapValidator gapValidator = (CategorizedEdgeGapValidator)ServiceLocator.get(4, 33756, this.injector);
            final FeedUnitCollection gapCollection = this.collection;
            boolean passesGapRule = true;
            TraceSection.begin("FreshFeedCategorizedEdgeGapValidator.checkGapRule");
            try {
              // Edges that are neither gap-category nor synthetic skip the rule and are only
              // reported as uncategorized. All others are validated against the collection with
              // the hidden state.
              if (!gapValidator.isGapCategory(edge) && !((GraphQLFeedUnitEdge)edge).isSynthetic()) {
                ((GraphQLFeedUnitEdge)edge).getStoryCategory();
                ((FeedFlags)ServiceLocator.get(7, 24634, gapValidator.injector)).onUncategorizedEdge();
              }
              else if (CategorizedEdgeGapValidator.validateEdge(gapValidator, gapCollection, edge, null, VisibilityState2.HIDDEN)) {
                passesGapRule = false;
              }
            }
            finally {
              TraceSection.end();
            }
            if (!passesGapRule) {
              ((FeedPerformanceTracer)ServiceLocator.get(22, 33836, this.injector)).mark("Feed:FreshFeedGapRuleValidator");
              continue;
            }
            final AdFeedDeduplicationValidator dedupValidator = (AdFeedDeduplicationValidator)ServiceLocator.get(19, 33256, this.injector);
            TraceSection.begin("AdFeedDeduplicationValidator.isEdgeValid");
            boolean isValid;
            if (edge == null) {
              isValid = false;
              TraceSection.end();
            }
            else {
              try {
                // Only sponsored edges are checked for duplication, and only when the ad config is
                // enabled and not bypassed. All other edges pass.
                final boolean sponsored = edge != null && ((GraphQLFeedUnitEdge)edge).getStoryCategory() == GraphQLFeedStoryCategory.SPONSORED;
                if (!sponsored) {
                  isValid = true;
                }
                else {
                  final AdConfig adDedupConfig = (AdConfig)ServiceLocator.get(1, 24685, dedupValidator.injector);
                  if (!adDedupConfig.enabled || adDedupConfig.bypassed) {
                    isValid = true;
                  }
                  else {
                    isValid = AdFeedDeduplicationValidator.isNotDuplicate(dedupValidator, edge);
                  }
                }
              }
              finally {
                TraceSection.end();
              }
            }
            if (!isValid) {
              ((FeedPerformanceTracer)ServiceLocator.get(22, 33836, this.injector)).mark("Feed:AdFeedDeduplicationValidator");
              continue;
            }
            ((FeedTraceLogger)ServiceLocator.get(11, 27500, this.injector)).logDetails("FeedUnitCollectionManager", "Add unit to tail", "pos", String.valueOf(this.collection.feedUnits.size()), "dedup", ((GraphQLFeedUnitEdge)edge).getDedupKey(), "seen", String.valueOf(edge.getSeenState()), "score", String.valueOf((long)edge.rankingScore), "gapRuleUnit", String.valueOf(((CategorizedEdgeGapValidator)ServiceLocator.get(4, 33756, this.injector)).isGapCategory(edge)));
          }
          // Client-generated edges are excluded from this count, so the logged total can be larger
          // than addedCount.
          if (!EdgeTypeUtil.isClientGenerated(edge)) {
            addedCount++;
          }
          final ScopeSnapshot scope = this.injector;
          // While tracking is on, non-gap edges have their cache id registered against their dedup
          // key. Their category is also stored by dedup key under the tracker's lock, the same
          // lock used by the reset path.
          if (((PendingEdgeTracker)ServiceLocator.get(12, 33764, scope)).isTrackingEnabled() && !((CategorizedEdgeGapValidator)ServiceLocator.get(4, 33756, scope)).isGapCategory(edge)) {
            final PendingEdgeTracker pendingEdgeTracker = (PendingEdgeTracker)ServiceLocator.get(12, 33764, this.injector);
            final EdgeIdRegistry edgeIdRegistry = (EdgeIdRegistry)ServiceLocator.get(1, 61058, pendingEdgeTracker.injector);
            final String cacheId = edge.getCacheId();
            final String dedupKey = ((GraphQLFeedUnitEdge)edge).getDedupKey();
            edgeIdRegistry.register(cacheId, dedupKey);
            synchronized (pendingEdgeTracker) {
              final Map categoryMap = pendingEdgeTracker.categoryMap;
              final GraphQLFeedStoryCategory category = ((GraphQLFeedUnitEdge)edge).getStoryCategory();
              categoryMap.put(dedupKey, new EdgeCategoryEntry(category));
            }
          }
          // Keys are counted downward from the counter. The first edge after a reset gets the
          // character with code 561, the next one 560, and so on. Pushed units consume keys too.
          final String sortKey = Character.toString((char)this.cursorSeed);
          FeedUnitHelper2.getState((GraphQLFeedUnitEdge)edge).sortKey = sortKey;
          this.cursorSeed--;
          builder3.add(edge);
          final FeedUnitCollection feedUnitCollection = this.collection;
          final List newEdges = ImmutableList.of(edge);
          if (this.pageInfo == null) {
            final ModelBuilder pageInfoBuilder = GraphQLPageInfo.newBuilder();
            pageInfoBuilder.prepareForBuild();
            this.pageInfo = new GraphQLPageInfo(-1245223050, pageInfoBuilder);
          }
          final GraphQLPageInfo info = this.pageInfo;
          TraceSection.begin("FeedUnitCollection.addElementsAtTail");
          try {
            TraceSection.begin("addElementsAtTailInternal");
            try {
              // newEdges always holds exactly the current edge, so this block runs for every added
              // edge whether or not the page info has cursors.
              final boolean hasCursors = info.getStartCursor() != null && info.getEndCursor() != null;
              if (hasCursors || (newEdges != null && !newEdges.isEmpty())) {
                feedUnitCollection.isEnded = !info.getHasNextPage();
                for (final GraphQLFeedUnitEdge newEdge : (List<GraphQLFeedUnitEdge>)newEdges) {
                  // An edge whose key is already present replaces the old one only when
                  // shouldReplace agrees. Otherwise the existing edge is kept and the new one is
                  // skipped.
                  final GraphQLFeedUnitEdge existingEdge = feedUnitCollection.feedUnits.getByKey(FeedEdgeKeys.getKey(newEdge));
                  if (existingEdge != null && !feedUnitCollection.shouldReplace(newEdge, existingEdge)) {
                    continue;
                  }
                  if (existingEdge != null) {
                    feedUnitCollection.feedUnits.remove(existingEdge);
                  }
                  final FeedUnit feedUnit = newEdge.getFeedUnit();
                  final String key = FeedEdgeKeys.getKey(newEdge);
                  if (feedUnit != null && feedUnit instanceof FeedUnit) {
                    FeedUnitHelper2.getState(feedUnit).cacheKey = key;
                  }
                  feedUnitCollection.feedUnits.add(newEdge);
                  FeedUnitCollection.updateInjectionState(feedUnitCollection, 1, newEdge);
                }
                // A single edge that landed at the tail only needs its own position updated
                boolean positionSet = false;
                // Fast path: if the one new edge ended up last, only its own position is set. For
                // example, it sits at index 3 of four units. If it was skipped or placed
                // elsewhere, every unit is renumbered from 0.
                if (newEdges.size() == 1) {
                  final GraphQLFeedUnitEdge onlyEdge = (GraphQLFeedUnitEdge)newEdges.get(0);
                  final int lastIndex = feedUnitCollection.feedUnits.size() - 1;
                  if (feedUnitCollection.feedUnits.get(lastIndex) == onlyEdge) {
                    final FeedUnit feedUnit = onlyEdge.getFeedUnit();
                    if (feedUnit != null) {
                      FeedUnitHelper2.getState(feedUnit).position = lastIndex;
                    }
                    positionSet = true;
                  }
                }
                if (!positionSet) {
                  TraceSection.begin("FeedUnitCollection.setFeedUnitRerankingData");
                  try {
                    final Iterator iterator = feedUnitCollection.feedUnits.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                      final FeedUnit feedUnit = ((GraphQLFeedUnitEdge)iterator.next()).getFeedUnit();
                      if (feedUnit != null) {
                        FeedUnitHelper2.getState(feedUnit).position = position;
                      }
                      position++;
                    }
                  }
                  finally {
                    TraceSection.end();
                  }
                }
                // The end cursor of the shared page info becomes the collection's pending cursor
                // before its cursors are updated.
                feedUnitCollection.pendingCursor = info.getEndCursor();
              }
            }
            finally {
              TraceSection.end();
            }
            FeedUnitCollection.updateCursors(feedUnitCollection);
          }
          finally {
            TraceSection.end();
          }
          final FeedLoadPerfLogger perfMarkerTracker = (FeedLoadPerfLogger)ServiceLocator.get(14, 33765, this.injector);
          // The load marker gets its point when no active marker is required or the marker is on.
          // The draw listener is added at most once. The end runnable is created once, reused, and
          // scheduled after timeoutSeconds when that value is positive.
          if (!perfMarkerTracker.requireMarkerOn || ((QuickPerformanceLogger)ServiceLocator.get(0, 41587, perfMarkerTracker.components)).isMarkerOn(655546)) {
            ((QuickPerformanceLogger)ServiceLocator.get(0, 41587, perfMarkerTracker.components)).markerPoint(655546, StringPool.get(535));
            perfMarkerTracker.firstEdgeAdded = true;
            if (perfMarkerTracker.trackDraw && !perfMarkerTracker.drawListenerAdded) {
              final OnDrawListenerHost drawTracker = (OnDrawListenerHost)perfMarkerTracker.drawTrackerRef.get();
              if (drawTracker != null) {
                perfMarkerTracker.drawListenerAdded = true;
                drawTracker.addOnDrawListener();
              }
            }
            final long timeoutSeconds = perfMarkerTracker.timeoutSeconds;
            if (timeoutSeconds > 0L) {
              final BackgroundTaskQueue executor = perfMarkerTracker.executor;
              if (perfMarkerTracker.markerEndRunnable == null) {
                perfMarkerTracker.markerEndRunnable = new MarkerEndRunnable(perfMarkerTracker);
              }
              executor.schedule(perfMarkerTracker.markerEndRunnable, TimeUnit.SECONDS.toMillis(timeoutSeconds));
            }
          }
          final FeedFetchMetrics attachmentPerfLogger = (FeedFetchMetrics)ServiceLocator.get(16, 27477, this.injector);
          // Attachment timing is keyed by the edge's identity hash. The first attachment style is
          // annotated only for stories that have one.
          if (attachmentPerfLogger.enabled) {
            final int identityHashCode = System.identityHashCode(edge);
            final FeedUnit feedUnit = ((GraphQLFeedUnitEdge)edge).getFeedUnit();
            if (feedUnit instanceof GraphQLStory) {
              final GraphQLStoryAttachment attachment = StoryAttachmentFinder.getFirstAttachment((GraphQLStory)feedUnit);
              if (attachment != null) {
                final ImmutableList styleList = attachment.getStyleList();
                if (!styleList.isEmpty()) {
                  ((QuickPerformanceLogger)ServiceLocator.get(0, 41587, attachmentPerfLogger.components)).markerAnnotate(655561, identityHashCode, "first_attachment", ((GraphQLStoryAttachmentStyle)styleList.get(0)).name());
                }
              }
            }
            ((QuickPerformanceLogger)ServiceLocator.get(0, 41587, attachmentPerfLogger.components)).markerPoint(655561, identityHashCode, "ADDED_TO_UI");
          }
          this.collection.size();
          ((FeedEventTracker)ServiceLocator.get(3, 33801, this.injector)).track(FeedEventType.NEW_STORY_INSERTED, edge.getCacheId(), 0L);
          // When this edge is the first unit in the collection, the first-on-UI mark is recorded
          // and the edge's cache id hash is kept for later tracing.
          if (this.collection.feedUnits.size() == 1) {
            ((FeedPerformanceTracer)ServiceLocator.get(22, 33836, this.injector)).mark("FeedEdgeAddedToUi");
            final String cacheIdHash = CacheIdHasher.hash(edge);
            if (cacheIdHash != null) {
              ((FeedPerformanceTracer)ServiceLocator.get(22, 33836, this.injector)).annotate("FeedUnitCacheIdHash", cacheIdHash);
              ((FirstUnitTracker)ServiceLocator.get(23, 33834, this.injector)).cacheIdHash = cacheIdHash;
            }
          }
        }
        addedEdges = builder3.build();
        final FeedLoadingLogger feedLoadingLogger = (FeedLoadingLogger)ServiceLocator.get(13, 27458, this.injector);
        // Once any edge has been added, handler messages 3 and 4 pending on the loading logger are
        // cancelled.
        if (addedEdges.size() > 0) {
          feedLoadingLogger.handler.removeMessages(3);
          feedLoadingLogger.handler.removeMessages(4);
        }
        final StoryReceiveLogger storyReceiveLogger = (StoryReceiveLogger)ServiceLocator.get(24, 24598, this.injector);
        final int size = addedEdges.size();
        // Logs the number of edges added to the UI and the non-client-generated count, when the
        // logger is enabled and the event is sampled.
        if (storyReceiveLogger.enabled) {
          final StructuredLogEvent logEvent = StructuredLogEvent.create(storyReceiveLogger.logger, 47);
          if (((AnalyticsEventBuilder)logEvent).shouldLog()) {
            final StructuredLogEvent namedEvent = logEvent.withString("client_add_to_ui_collection", 134);
            namedEvent.withInteger(size, 50);
            namedEvent.withInteger(addedCount, 49);
            ((AnalyticsEventBuilder)namedEvent).log();
          }
        }
      }
      finally {
        TraceSection.end();
      }
      TraceSection.begin("reportEdgesSentToUI");
      try {
        final FeedCacheManager feedCacheManager = (FeedCacheManager)ServiceLocator.get(8, 33405, this.injector);
        final DbSessionState stateHolder = this.stateHolder;
        final boolean headVisible;
        // Head and tail visibility are read once per batch under the session lock and then copied
        // onto every served state.
        synchronized (stateHolder.lock) {
          headVisible = stateHolder.headVisible;
        }
        final DbSessionState stateHolder2 = this.stateHolder;
        final boolean tailVisible;
        synchronized (stateHolder2.lock) {
          tailVisible = stateHolder2.tailVisible;
        }
        // Serving data is written only while the cache is active. Edges that get no state from
        // getOrCreateState are skipped.
        if (feedCacheManager.isCacheActive() && addedEdges != null) {
          final Iterator iterator2 = addedEdges.iterator();
          while (iterator2.hasNext()) {
            final ClientFeedUnitEdge clientFeedUnitEdge = (ClientFeedUnitEdge)iterator2.next();
            final StoryServingState orCreateState = FeedCacheManager.getOrCreateState(feedCacheManager, clientFeedUnitEdge);
            if (orCreateState == null) {
              continue;
            }
            final GraphQLFeedStoryCategory category = ((GraphQLFeedUnitEdge)clientFeedUnitEdge).getStoryCategory();
            final String categoryName = category != null ? category.name() : null;
            synchronized (orCreateState) {
              final Integer servedFlag = 9;
              // Flag 9 marks a first serve. An edge served again keeps flag 9 and also gains flag
              // 10, so a second batch with the same edge sets both.
              if (orCreateState.hasFlag(servedFlag)) {
                StoryServingState.setFlag(orCreateState, 10, true);
              }
              else {
                StoryServingState.setFlag(orCreateState, servedFlag, true);
              }
            }
            synchronized (orCreateState) {
              orCreateState.servedReason = n;
            }
            synchronized (orCreateState) {
              StoryServingState.setFlag(orCreateState, 11, wasReset);
            }
            synchronized (orCreateState) {
              StoryServingState.setFlag(orCreateState, 12, false);
            }
            synchronized (orCreateState) {
              StoryServingState.setFlag(orCreateState, 13, headVisible);
            }
            synchronized (orCreateState) {
              StoryServingState.setFlag(orCreateState, 14, tailVisible);
            }
            synchronized (orCreateState) {
              StoryServingState.setFlag(orCreateState, 15, false);
            }
            // An edge counts as an ad when its client sort key equals "Ad". It counts as sponsored
            // only when it carries a valid sponsored impression.
            final boolean isAd = "Ad".equals(clientFeedUnitEdge.A0D.getClientSortKey(clientFeedUnitEdge));
            synchronized (orCreateState) {
              StoryServingState.setFlag(orCreateState, 16, isAd);
            }
            final FeedUnit feedUnit = ((GraphQLFeedUnitEdge)clientFeedUnitEdge).getFeedUnit();
            boolean sponsored = false;
            if (feedUnit instanceof Sponsorable) {
              final BaseImpression impression = ((Sponsorable)feedUnit).getSponsoredImpression();
              if (impression != null && impression.isValid()) {
                sponsored = true;
              }
            }
            synchronized (orCreateState) {
              StoryServingState.setFlag(orCreateState, 17, sponsored);
            }
            final boolean isEgoUnit = ((GraphQLFeedUnitEdge)clientFeedUnitEdge).getFeedUnit() instanceof EgoUnit;
            synchronized (orCreateState) {
              StoryServingState.setFlag(orCreateState, 18, isEgoUnit);
            }
            synchronized (orCreateState) {
              orCreateState.category = categoryName;
            }
            final int gapHint = ((GraphQLFeedUnitEdge)clientFeedUnitEdge).getGapValue();
            synchronized (orCreateState) {
              orCreateState.gapHint = gapHint;
            }
            final boolean disallowFirst = clientFeedUnitEdge.A0D.isDisallowFirst(clientFeedUnitEdge);
            synchronized (orCreateState) {
              StoryServingState.setFlag(orCreateState, 20, disallowFirst);
            }
            final long fetchedAt = clientFeedUnitEdge.A0D.getFetchedAt(clientFeedUnitEdge);
            synchronized (orCreateState) {
              orCreateState.fetchTime = fetchedAt;
            }
            final int sortIndex = clientFeedUnitEdge.sortIndex;
            synchronized (orCreateState) {
              orCreateState.initType = sortIndex;
            }
            final GraphQLTreeModel cacheTree = ((GraphQLFeedUnitEdge)clientFeedUnitEdge).getCacheTree();
            // The instant-feed cache field is written only when the edge has a cache tree, and the
            // prefetched field only for story units. Otherwise earlier values remain.
            if (cacheTree != null) {
              final boolean booleanField = cacheTree.getBooleanField(413);
              synchronized (orCreateState) {
                orCreateState.isInstantFeedCachedStory = booleanField;
              }
            }
            if (((GraphQLFeedUnitEdge)clientFeedUnitEdge).getFeedUnit() instanceof GraphQLStory) {
              final boolean prefetched = ((GraphQLStory)((GraphQLFeedUnitEdge)clientFeedUnitEdge).getFeedUnit()).isPrefetched();
              synchronized (orCreateState) {
                orCreateState.isPrefetched = prefetched;
              }
            }
          }
        }
      }
      finally {
        TraceSection.end();
      }
      final StateHolderRef stateHolderRef = (StateHolderRef)ServiceLocator.get(9, 61035, this.injector);
      // Delivery is marked for every batch, but onFirstDelivery runs only when the fetch reason
      // counts as an initial load.
      final boolean initialLoad = FetchReasons.isInitialLoad(n);
      final FeedFetchState feedFetchState = (FeedFetchState)ServiceLocator.get(0, 27462, stateHolderRef.injector);
      feedFetchState.deliveredToUi = true;
      if (initialLoad) {
        feedFetchState.onFirstDelivery();
      }
      final FeedStoriesListener view2 = this.view;
      final FetchFeedParams k = this.fetchParams;
      if (this.pageInfo == null) {
        final ModelBuilder builder4 = GraphQLPageInfo.newBuilder();
        builder4.prepareForBuild();
        this.pageInfo = new GraphQLPageInfo(-1245223050, builder4);
      }
      final GraphQLPageInfo pageInfo = this.pageInfo;
      final FetchRequestKind default_SOURCE = FetchRequestKind.DEFAULT_SOURCE;
      // The view receives only the edges that were actually added, with the shared page info and
      // the chosen visibility.
      view2.onFeedFetched(false, new FetchFeedResult(-1, k, addedEdges, pageInfo, null, default_SOURCE, 0L), visibility, null, 0);
      if (n == 0 || n == 3) {
        this.view.onEdgesReady();
      }
      final FeedCacheListener cacheListener = this.cacheListener;
      if (cacheListener != null) {
        // Listeners are reached through the cache listener's target. A null list means there are
        // none to notify.
        final EntryList listenerManager = cacheListener.target.cacheListenerManager;
        TraceSection.begin("FreshFeedCacheListenerManager.notifyOnEdgesRemoved");
        try {
          final List listeners = listenerManager.items;
          if (listeners != null) {
            for (final FreshFeedCacheListener listener : (List<FreshFeedCacheListener>)listeners) {
              listener.onEdgesRemoved(addedEdges);
            }
          }
        }
        finally {
          TraceSection.end();
        }
      }
      // If the collection is still empty after the loop while the batch began with a gap-category
      // or synthetic edge, every edge was filtered out. An invalidation is then posted to the
      // listener's handler to run later, and the load marker records the event.
      if (this.cacheListener != null && this.collection.feedUnits.size() == 0 && !stories.isEmpty() && (((CategorizedEdgeGapValidator)ServiceLocator.get(4, 33756, this.injector)).isGapCategory((GraphQLFeedUnitEdge)stories.get(0)) || ((GraphQLFeedUnitEdge)stories.get(0)).isSynthetic())) {
        final FeedCacheListener cacheListener2 = this.cacheListener;
        ((Handler)ServiceLocator.get(7, 33956, cacheListener2.target.injector)).post(new FeedInvalidateRunnable(cacheListener2));
        ((QuickPerformanceLogger)ServiceLocator.get(0, 41587, ((FeedLoadPerfLogger)ServiceLocator.get(14, 33765, this.injector)).components)).markerPoint(655546, "FIRST_FEED_UNIT_INVALIDATED");
      }
    }
    finally {
      TraceSection.end();
    }
  }
}
