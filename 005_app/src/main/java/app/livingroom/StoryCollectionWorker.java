/*
 * Runs one unit of work against the feed story collection, which it reads from the owner's
 * reference at run time; if that reference yields null, nothing happens. processWork selects the
 * behaviour from the runtime subclass: story inserts, a new-session reset of sponsored ordering
 * and edges, edge removal, database and network completion or failure, and gap marking between
 * cursors. Most branches change state through FeedStoryCollection.setLoadState and finishLoad, and
 * stale network results are dropped by request-id checks in PendingSyncState.
 */
package app.livingroom;

import com.facebook.api.feedcache.db.FeedRankingDbInsertionCoordinator;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Worker runnable that operates on the feed story collection.
 */
public abstract class StoryCollectionWorker implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.feed.freshfeed.FeedDataLoaderCoordinatorImpl$StoryCollectionWorkerRunnable";

    /**
     * Source of the collection reference read by run.
     */
    public final FeedDataLoaderCoordinator owner;

    public StoryCollectionWorker(FeedDataLoaderCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The reference may yield null; in that case the work is dropped rather than queued again.
        FeedStoryCollection fs = (FeedStoryCollection)owner.mFeedRef.get();
        if (fs != null) {
            this.processWork(fs);
        }
    }

    /**
     * Subclasses are tested in this order, and the final else casts to StoriesReceivedWork, so any
     * subclass not listed above throws ClassCastException there.
     */
    public void processWork(FeedStoryCollection collection) {
        if (this instanceof InitialInsertWork) {
            InitialInsertWork work = (InitialInsertWork)this;
            ImmutableList stories = work.stories;
            int position = work.position;
            // Stories go into the session at the given position first, then into the collection's
            // own record.
            collection.session.insertStories(stories, position);
            FeedStoryCollection.addStories(collection, stories);
        } else if (this instanceof PushedInsertWork) {
            PushedInsertWork work = (PushedInsertWork)this;
            ImmutableList stories = work.stories;
            int position = work.position;
            ((FeedTraceLogger)ServiceLocator.get(1, 27500, collection.scope)).logEvent("StoryCollectionWorker", StringUtil2.format("add ", stories.size(), " pushed stories"));
            collection.session.insertStories(stories, position);
            FeedStoryCollection.addStories(collection, stories);
        } else if (this instanceof FillingStateWork) {
            // Only when FlagUtils.hasFlag matches 5 (IDLE) does the state move to 4 (FILLING_UI);
            // in either case the load is then finished with false.
            if (FlagUtils.hasFlag(collection.loadState, 5)) {
                FeedStoryCollection.setLoadState(collection, 4);
            }

            FeedStoryCollection.finishLoad(collection, false);
        } else if (this instanceof FeedDataLoaderCallback) {
            FeedDataLoaderCallback callback = (FeedDataLoaderCallback) this;
            HeadLoadSession tokenRef = callback.loaderCallback;
            ((FeedTraceLogger)ServiceLocator.get(1, 27500, collection.scope)).logEvent("StoryCollectionWorker", StringUtil2.concat("Start new session: ", tokenRef.toString()));
            // A new session restarts at state 0 (INITIAL), stores the new token, marks the session
            // not started and resets fetch tracking before the sponsored ordering is reset.
            FeedStoryCollection.setLoadState(collection, 0);
            collection.sessionToken = tokenRef;
            collection.sessionStarted = false;
            FeedStoryCollection.resetFetch(collection);
            FeedSession vp = collection.session;
            FeedDataHolder dataHolder = FeedSession.getDataHolder(vp);
            SponsoredOrderCollection sponsoredOrders = dataHolder.sponsoredOrders;
            // Every sponsored reset step runs while holding the sponsoredOrders monitor, so code
            // that synchronizes on it sees the state either before or after the whole reset.
            synchronized(sponsoredOrders) {
                ((FeedTraceLogger)ServiceLocator.get(4, 27500, sponsoredOrders.serviceContext)).logEvent("FreshFeedSponsoredOrderCollectionV2", "resetStoryPosition");
                // Seen story ids are cleared only when duplicates are allowed.
                if (sponsoredOrders.allowDuplicates) {
                    sponsoredOrders.seenStoryIds.clear();
                }

                sponsoredOrders.flagEnabled = false;
                // A full resetState runs only when gaps are being filled or an update is pending.
                if (sponsoredOrders.fillSponsoredGaps || sponsoredOrders.hasPendingUpdate) {
                    SponsoredOrderCollection.resetState(sponsoredOrders);
                }

                if (sponsoredOrders.logOrderingEvents) {
                    sponsoredOrders.sessionState.reset();
                }

                // Wrappers indexed by unit move back into the sorted collection, and the index is
                // emptied so they are not counted twice.
                sponsoredOrders.sortedWrappers.addAll(sponsoredOrders.unitIndexMap.values());
                sponsoredOrders.unitIndexMap.clear();
                Iterable edges = sponsoredOrders.edgeSeenCache.values();
                Iterator iterator = edges.iterator();

                while(iterator.hasNext()) {
                    ClientFeedUnitEdge edge = (ClientFeedUnitEdge) iterator.next();
                    SponsoredOrderCollection.addEdge(sponsoredOrders, edge);
                    // The total is captured before countAddedEdge so that updateStorySet receives
                    // the count from before this edge was added.
                    int previousTotal = sponsoredOrders.totalCount;
                    SponsoredOrderCollection.countAddedEdge(sponsoredOrders, edge);
                    // categoryBalance rises by one for each re-added edge whose AHs() is true.
                    if (edge.AHs()) {
                        ++sponsoredOrders.categoryBalance;
                    }

                    SponsoredOrderCollection.updateStorySet(sponsoredOrders, edge, previousTotal);
                }

                // After the replay, the seen-edge cache and the deduplication store's ids are
                // cleared, the order is persisted, the position advances by one, and the time and
                // selection counters return to 0.
                sponsoredOrders.edgeSeenCache.clear();
                ((AdFeedDeduplicationStore) ServiceLocator.get(15, 33759, sponsoredOrders.serviceContext)).seenIds.clear();
                sponsoredOrders.persistOrder();
                ++sponsoredOrders.currentPosition;
                sponsoredOrders.lastUpdateTime = 0L;
                sponsoredOrders.baseSelectionCount = 0;
                sponsoredOrders.selectionCount = 0;
            }

            // The session state is reset only after the sponsored ordering has been rebuilt.
            FeedSession.getSessionState(vp).reset();
            Object sproutsFlags = ServiceLocator.get(11, 24635, collection.scope);
            ScopedSproutsFlags scopedSproutsFlags = (ScopedSproutsFlags) sproutsFlags;
            // Removable edges are pruned only when the scoped flags are enabled, and the data
            // holder stays locked while they are.
            if (scopedSproutsFlags.flags.isEnabled()) {
                dataHolder = FeedSession.getDataHolder(collection.session);
                synchronized(dataHolder) {
                    EdgeCollection unitEdges = dataHolder.edgeCollection;
                    boolean pendingChange = false;
                    Iterator edges = unitEdges.items.iterator();
                    while(edges.hasNext()) {
                        GraphQLFeedUnitEdge edge = (ClientFeedUnitEdge)edges.next();
                        if (FeedEdgeClassifier.isRemovable(edge)) {
                            // Removing through the iterator avoids ConcurrentModificationException
                            // during the scan; idSet is kept in step only when id tracking is
                            // enabled.
                            edges.remove();
                            Object flags = ServiceLocator.get(2, 24634, unitEdges.scope);
                            FeedFlags feedFlags = (FeedFlags) flags;
                            if (feedFlags.isIdTrackingEnabled()) {
                                unitEdges.idSet.remove(edge.AHl());
                            }

                            pendingChange = true;
                        }
                    }

                    if (pendingChange) {
                        TraceSection.begin("FreshFeedStoryCollection.updateDebugStats");

                        TraceSection.end();
                    }

                    boolean trackDebugStats = dataHolder.trackDebugStats;
                }
            }
        } else if (this instanceof EdgeRemovalWork) {
            String edgeId = ((EdgeRemovalWork)this).edgeId;
            EdgeCollection unitEdges = FeedSession.getDataHolder(collection.session).edgeCollection;
            GraphQLFeedUnitEdge edgeToRemove = null;
            // idSet acts as a quick pre-check: if it lacks the id, nothing is scanned or removed.
            // Otherwise the first edge whose AHl() equals the id is chosen.
            if (unitEdges.idSet.contains(edgeId)) {
                Iterator iterator = unitEdges.items.iterator();
                while (iterator.hasNext()) {
                    GraphQLFeedUnitEdge edge = (ClientFeedUnitEdge) iterator.next();
                    if (edgeId.equals(edge.AHl())) {
                        edgeToRemove = edge;
                        break;
                    }
                }
            }
            if (edgeToRemove != null) {
                int index = unitEdges.items.indexOf(edgeToRemove);
                // indexOf returns -1 when the edge is absent, so the bounds check skips removal in
                // that case.
                if (index >= 0 && index < unitEdges.items.size()) {
                    unitEdges.removeEdgeAt(index);
                }
            }
        } else if (this instanceof DbRequestCompletedWork) {
            boolean allowReset = true;
            FeedFetchRequest request = ((DbRequestCompletedWork)this).request;
            ((FeedTraceLogger)ServiceLocator.get(1, 27500, collection.scope)).logEvent("StoryCollectionWorker", "onDbRequestCompleted");
            PendingSyncState pendingSync = collection.pendingSync;
            int requestId = request.requestId;
            Object writer = pendingSync.stateLock;
            synchronized(writer) {
                // Only the awaited request with the expected id is accepted. Example: with
                // expectedId 3, request 3 clears awaiting, sets expectedId to 4 and finishes the
                // load; request 2 returns without finishing.
                if (pendingSync.awaiting && requestId == pendingSync.expectedId) {
                    pendingSync.awaiting = false;
                    ++pendingSync.expectedId;
                    allowReset = true;
                } else {
                    allowReset = false;
                }
                if (allowReset == false) {
                    return;
                }
            }
            // finishLoad runs after the lock is released.
            FeedStoryCollection.finishLoad(collection, true);
        } else if (this instanceof FetchFailedEvent) {
            FeedFetchRequest request = ((FetchFailedEvent)this).request;
            int resultType = ((FetchFailedEvent)this).resultType;
            ((FeedRankingDbInsertionCoordinator) ServiceLocator.get(9, 33377, collection.scope)).A01();
            // Type 7 results are checked with isCurrent and type 8 with isCurrentMore; stale ones
            // return early. Other types are never treated as stale.
            if (resultType == 7) {
                if (!collection.pendingSync.isCurrent(request.requestId)) {
                    return;
                }
            } else if (resultType == 8 && !collection.pendingSync.isCurrentMore(request.requestId)) {
                return;
            }

            ((FeedTraceLogger)ServiceLocator.get(1, 27500, collection.scope)).logFailure("StoryCollectionWorker", "onNetworkRequestFailed", "resultType", FetchResultType.resultTypeName(resultType));
            // A failure records -1 as the total for the request's cursor, where a completed fetch
            // records its story count.
            FeedStoryCollection.updateTotal(collection, request.cursorKey, -1);
            // From state 0 (INITIAL) the state goes to 2. From state 1, fetch tracking is reset
            // first and then the state goes to 2. Any other state is left unchanged.
            if (!FlagUtils.hasFlag(collection.loadState, 0)) {
                if (FlagUtils.hasFlag(collection.loadState, 1)) {
                    FeedStoryCollection.resetFetch(collection);
                    FeedStoryCollection.setLoadState(collection, 2);
                }
            } else {
                FeedStoryCollection.setLoadState(collection, 2);
            }

            FeedStoryCollection.finishLoad(collection, false);
        } else if (this instanceof FetchCompletedEvent) {
            FeedFetchRequest request = ((FetchCompletedEvent)this).request;
            int resultType = ((FetchCompletedEvent)this).resultType;
            int totalStories = ((FetchCompletedEvent)this).total;
            ((FeedRankingDbInsertionCoordinator) ServiceLocator.get(9, 33377, collection.scope)).A01();
            if (resultType == 7) {
                ((FeedPerformanceTracer) ServiceLocator.get(5, 33836, collection.scope)).markEvent("feedNetworkResultComplete", totalStories);
                if (!collection.pendingSync.isCurrent(request.requestId)) {
                    return;
                }
            } else if (resultType == 8 && !collection.pendingSync.isCurrentMore(request.requestId)) {
                return;
            }
            // The last fetch time is stored only for results that passed the staleness checks.
            ScopeSnapshot scope = collection.scope;
            ((FeedLastFetchStore) ServiceLocator.get(7, 27473, scope)).setLastFetchTime(((Clock5)
                    ServiceLocator.get(2, 17468, scope)).now());
            ((FeedTraceLogger)
                    ServiceLocator.get(1, 27500, collection.scope))
                        .logEventWithExtras("StoryCollectionWorker", "onNetworkRequestCompleted",
                        "resultType", FetchResultType.resultTypeName(resultType),
                            "totalStories", String.valueOf(totalStories));
            FeedStoryCollection.updateTotal(collection, request.cursorKey, totalStories);
            if (!FlagUtils.hasFlag(collection.loadState, 0)) {
                if (FlagUtils.hasFlag(collection.loadState, 1)) {
                    FeedStoryCollection.resetFetch(collection);
                    FeedStoryCollection.setLoadState(collection, 2);
                }
            } else {
                FeedStoryCollection.setLoadState(collection, 2);
            }

            // Same state transition as on failure, but the load finishes with true.
            FeedStoryCollection.finishLoad(collection, true);
        } else if (this instanceof PageEndEvent) {
            String cursorKey = ((PageEndEvent) this).cursor;
            ((FeedTraceLogger)
                    ServiceLocator.get(1, 27500,
                            collection.scope)).logEvent("StoryCollectionWorker",
                            "setGapAtCursor");
            FeedDataHolder unit = FeedSession.getDataHolder(collection.session);
            // The finally block closes the trace section even if setGap throws.
            TraceSection.begin("FreshFeedStoryCollection.setGapAtCursor");

            try {
                FeedDataHolder.getUnitCollection(unit).setGap(cursorKey);
            } finally {
                TraceSection.end();
            }

        } else if (this instanceof CursorUpdatedEvent) {
            CursorUpdatedEvent cursorUpdatedEvent = (CursorUpdatedEvent) this;
            // The pair only carries the two cursors; clearGaps receives them in from, to order.
            StringPair stringPair = new StringPair(cursorUpdatedEvent.fromCursor, cursorUpdatedEvent.toCursor);
            String fromCursor = stringPair.firstValue;
            String toCursor = stringPair.secondValue;
            ((FeedTraceLogger)
                    ServiceLocator.get(1, 27500, collection.scope)).logEvent("StoryCollectionWorker",
                    "clearGapBetweenCursors");
            FeedDataHolder x = FeedSession.getDataHolder(collection.session);
            TraceSection.begin("FreshFeedStoryCollection.clearGapBetweenCursors");
            try {
                FeedDataHolder.getUnitCollection(x).clearGaps(fromCursor, toCursor);
            } finally {
                TraceSection.end();
            }
        } else {
            // Default branch: stories are always inserted, but the state moves only for the latest
            // request.
            StoriesReceivedWork work = (StoriesReceivedWork) this;
            FeedFetchRequest request = work.request;
            ImmutableList stories = work.stories;
            int position = work.position;
            collection.session.insertStories(stories, position);
            FeedStoryCollection.addStories(collection, stories);
            PendingSyncState pendingSync = collection.pendingSync;
            int latestRequestId;
            // The latest request id is read under its own lock and compared outside it. Example:
            // latest 5 and request 4 keep the stories but leave the load state unchanged.
            synchronized (pendingSync.latestRequestLock) {
                latestRequestId = pendingSync.latestRequestId;
            }
            // Only the latest request moves the load state on
            if (latestRequestId == request.requestId) {
                if (!FlagUtils.hasFlag(collection.loadState, 0)) {
                    if (FlagUtils.hasFlag(collection.loadState, 1)) {
                        FeedStoryCollection.resetFetch(collection);
                        FeedStoryCollection.setLoadState(collection, 2);
                    }
                } else {
                    FeedStoryCollection.setLoadState(collection, 2);
                }

                FeedStoryCollection.finishLoad(collection, false);
            }
        }

    }
}
