/*
 * Reconciles realtime privacy subscriptions with the stories currently in home feed. In the
 * lithium process, or when a config flag is on, run selects "User" candidates up to the slow-start
 * limit, capped at 200. It unsubscribes story ids that are no longer selected and subscribes newly
 * selected ones. Each new subscription is tagged with whether its story is not invalidated, read
 * from the feed ranking table or else from the ranking signals store. Otherwise run unsubscribes
 * every current key. RealtimePrivacyHandler2 registers this runnable as its slow-start task.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import com.google.common.collect.ImmutableSet;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;

import com.facebook.api.feedcache.liveprivacy.SlowStartSubscriptions;
import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PrivacySubscriptionSync implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.api.feedcache.liveprivacy.RealtimePrivacyDbHandler$1";
    /**
     * Supplies the config, feed reader, slow-start limiter and subscription cache that run reads.
     * It is set once in the constructor.
     */
    public final RealtimePrivacyHandler2 handler;

    public PrivacySubscriptionSync(RealtimePrivacyHandler2 realtimePrivacyDbHandler) {
        this.handler = realtimePrivacyDbHandler;
    }

    @Override
    public final void run() {
        // When neither condition holds, control skips to the end of run, where every current
        // subscription is dropped.
        if (ProcessChecker.isProcess("lithium") || this.handler.qeStore.config.getBoolean(606, false)) {
            FeedType feedType = FeedType.HOME_FEED;
            ImmutableList candidates = this.handler.feedStore.fetchCandidates(feedType, "User");
            ImmutableList.Builder builder = new ImmutableList.Builder();
            // The cap is the smaller of the slow-start limit and 200. Example: a limit of 40 with
            // 75 User candidates selects the first 40 in list order, while i keeps counting to 75
            // so the check below sees the full total. Non-User candidates are neither counted nor
            // selected.
            int min = Math.min(this.handler.slowStartSubscriptions.subscriptionLimit, 200);
            int i = 0;
            for (int i2 = 0; i2 < candidates.size(); i2++) {
                SubscriptionCandidate subscriptionCandidate = (SubscriptionCandidate) candidates.get(i2);
                if ("User".equals(subscriptionCandidate.type)) {
                    i++;
                    if (i <= min) {
                        builder.add(subscriptionCandidate);
                    }
                }
            }
            // All candidates fit under the current limit, so the slow start can end.
            SlowStartSubscriptions slowStartSubscriptions = this.handler.slowStartSubscriptions;
            // Example: a limit of 40 with 30 User candidates gives 40 >= 30, so the limit jumps to
            // 200 and the schedule is updated. With 75 candidates the limit stays at 40 for
            // SlowStartTask to raise.
            if (Math.min(slowStartSubscriptions.subscriptionLimit, 200) >= i) {
                slowStartSubscriptions.subscriptionLimit = 200;
                SlowStartSubscriptions.updateSchedule(slowStartSubscriptions);
            }
            ImmutableList selected = builder.build();
            RealtimePrivacyHandler realtimePrivacyHandler = this.handler.subscriptionCache;
            // The cache lock is held for the whole reconcile, so other code that locks the same
            // cache waits until removals and additions are both applied.
            synchronized (realtimePrivacyHandler) {
                // The perf marker opened here is closed in the finally below, so it ends even when
                // the reconcile throws.
                realtimePrivacyHandler.perfLogger.markerStart(14680072);
                try {
                    // Keyed by story id. Candidates with a null story id are dropped, and when two
                    // candidates share a story id the later one's dedup key wins. The key set of
                    // this map is the target set of subscriptions.
                    HashMap dedupKeysByStoryId = new HashMap(selected.size());
                    Iterator candidateIterator = selected.iterator();
                    while (candidateIterator.hasNext()) {
                        SubscriptionCandidate candidate = (SubscriptionCandidate) candidateIterator.next();
                        String storyId = candidate.storyId;
                        if (storyId != null) {
                            dedupKeysByStoryId.put(storyId, candidate.dedupKey);
                        }
                    }
                    // These are subscribed ids that are no longer selected. The difference is
                    // copied into an ImmutableSet before any unsubscribe call, so the loop walks a
                    // fixed list even if unsubscribe changes subscribedKeys.
                    ImmutableSet removedKeys = SetOperations.difference(realtimePrivacyHandler.subscribedKeys, dedupKeysByStoryId.keySet()).immutableCopy();
                    Iterator removedIterator = ((AbstractCollection) removedKeys).iterator();
                    while (removedIterator.hasNext()) {
                        realtimePrivacyHandler.unsubscribe((String) removedIterator.next());
                    }
                    // Computed after the removals, so it holds the selected ids that are not yet
                    // subscribed. Their dedup keys, in the same order, feed both state lookups
                    // below.
                    ImmutableSet addedKeys = SetOperations.difference(dedupKeysByStoryId.keySet(), realtimePrivacyHandler.subscribedKeys).immutableCopy();
                    int size = addedKeys.size();
                    if (!addedKeys.isEmpty()) {
                        ImmutableList.Builder builder2 = ImmutableList.builder();
                        Iterator addedIterator = addedKeys.iterator();
                        while (addedIterator.hasNext()) {
                            builder2.add(dedupKeysByStoryId.get((String) addedIterator.next()));
                        }
                        // The first source of states is the feed ranking table, used only when its
                        // isEnabled check passes.
                        FeedDbReader feedRankingTable = (FeedDbReader) realtimePrivacyHandler.ioScheduler.get();
                        ImmutableList dedupKeys = builder2.build();
                        // Maps dedup key to true while the story is not invalidated.
                        HashMap invalidationStates;
                        if (!FeedDbReader.isEnabled(feedRankingTable)) {
                            invalidationStates = null;
                        } else {
                            invalidationStates = new HashMap();
                            // A config switch picks between the in-memory InvalidationState, where
                            // state 1 means invalidated, and per-key edge lookups in home feed.
                            // Either way the stored Boolean is true only for state 0.
                            if (ConfigStore.getBoolean((ConfigStore) InjectorLookup.getInstance(30, 33114, feedRankingTable.injectionScope), 4, 289317587264612L)) {
                                for (int i3 = 0; i3 < dedupKeys.size(); i3++) {
                                    String dedupKey = (String) dedupKeys.get(i3);
                                    int state = ((InvalidationState) InjectorLookup.getInstance(22, 33724, feedRankingTable.injectionScope)).getState(dedupKey);
                                    invalidationStates.put(dedupKey, state == 0);
                                }
                            } else {
                                for (int i3 = 0; i3 < dedupKeys.size(); i3++) {
                                    String dedupKey = (String) dedupKeys.get(i3);
                                    // A key with no edge, or whose edge reports a different dedup
                                    // key, is only logged and left out of the map. It defaults to
                                    // true later, unless this leaves the map empty and the second
                                    // source runs.
                                    ClientFeedUnitEdge edge = feedRankingTable.getEdgeByDedupKey(FeedType.HOME_FEED, dedupKey);
                                    if (edge != null && StringUtil.areEqual(((GraphQLFeedUnitEdge) edge).getDedupKey(), dedupKey)) {
                                        FeedRankingTableItem rankingItem = edge.A0D.getRankingItem(edge);
                                        int state;
                                        // A missing ranking item is reported as an inconsistency
                                        // and counted as state 0, so the story is treated as not
                                        // invalidated.
                                        if (rankingItem == null) {
                                            ((ErrorReporter) InjectorLookup.getInstance(19, 16967, feedRankingTable.injectionScope))
                                                    .report("ClientFeedUnitEdge_inconsistent",
                                                    "FeedRankingTableItem null in fetchInvalidationStateByDedupKeys");
                                            state = 0;
                                        } else {
                                            state = rankingItem.invalidationState;
                                        }
                                        invalidationStates.put(dedupKey, state == 0);
                                    } else {
                                        Logger2.debug(FeedDbReader.TAG,
                                                "ClientFeedUnitEdge: %s does not exists in home_story db when invoking {fetchInvalidationStateByDedupKeys}.",
                                                new Object[]{dedupKey});
                                    }
                                }
                            }
                        }
                        // The second source, the ranking signals store, is consulted only when the
                        // first source is disabled or produced no entries. Its result replaces the
                        // first one, and stays null when this store is disabled too.
                        if (invalidationStates == null || invalidationStates.isEmpty()) {
                            RankingSignalStore rankingSignalStore = (RankingSignalStore) realtimePrivacyHandler.uiScheduler.get();
                            // Built again from builder2, so it holds the same keys as dedupKeys.
                            ImmutableList signalKeys = builder2.build();
                            invalidationStates = null;
                            if (RankingSignalStore.isEnabled(rankingSignalStore)) {
                                invalidationStates = new HashMap();
                                if (ConfigStore.getBoolean((ConfigStore) InjectorLookup.getInstance(5, 33114, rankingSignalStore.injectionScope), 4, 289317587264612L)) {
                                    for (int i3 = 0; i3 < signalKeys.size(); i3++) {
                                        String dedupKey = (String) signalKeys.get(i3);
                                        int state = ((InvalidationState) InjectorLookup.getInstance(4, 33724, rankingSignalStore.injectionScope)).getState(dedupKey);
                                        invalidationStates.put(dedupKey, state == 0);
                                    }
                                } else {
                                    SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                                    queryBuilder.setTables("client_ranking_signals");
                                    // Reads dedup_key and is_invalidated for rows whose dedup key
                                    // is among the requested keys. An is_invalidated value of 0
                                    // maps to true and any other value maps to false.
                                    WhereClause condition = SqlQueryBuilder.whereIn(RankingSignalColumns.DEDUP_KEY.name, signalKeys);
                                    Cursor cursor = queryBuilder.query(rankingSignalStore.database,
                                            new String[]{RankingSignalColumns.DEDUP_KEY.toString(), RankingSignalColumns.IS_INVALIDATED.toString()},
                                            condition.getSelection(), condition.getSelectionArgs(), null, null, null);
                                    try {
                                        while (cursor.moveToNext()) {
                                            String dedupKey = cursor.getString(0);
                                            int invalidated = cursor.getInt(1);
                                            invalidationStates.put(dedupKey, invalidated == 0);
                                        }
                                    } catch (SQLiteException e) {
                                        // Rows read before the failure are kept.
                                    } finally {
                                        // The cursor is closed on a normal exit, on a SQLite error
                                        // and on any other throw.
                                        cursor.close();
                                    }
                                }
                            }
                        }
                        // When neither source gives any state, nothing is subscribed in this run.
                        // The ids stay out of subscribedKeys, so a later run computes them as
                        // added again.
                        if (invalidationStates != null && !invalidationStates.isEmpty()) {
                            Iterator subscribeIterator = addedKeys.iterator();
                            while (subscribeIterator.hasNext()) {
                                String storyId = (String) subscribeIterator.next();
                                String dedupKey = (String) dedupKeysByStoryId.get(storyId);
                                // A key missing from the map is treated as not invalidated.
                                Boolean bool = (Boolean) invalidationStates.get(dedupKey);
                                if (bool == null) {
                                    bool = true;
                                }
                                boolean booleanValue = bool.booleanValue();
                                // This is the same monitor as the enclosing block, so the
                                // re-entrant acquire does not block.
                                synchronized (realtimePrivacyHandler) {
                                    TraceSection.beginSection("RealtimePrivacyHandler.subscribeToPrivacy");
                                    try {
                                        // Story ids are non-null after the map filter, so this
                                        // catches a null dedup key. Subscribing is skipped; the
                                        // case is logged and, when sampled, sent as an analytics
                                        // event.
                                        if (storyId == null || dedupKey == null) {
                                            Logger2.warn("RealtimePrivacyHandler", "Can't subscribe because of nulls, nodeId: %s, dedupkey: %s", new Object[]{storyId, dedupKey});
                                            AnalyticsEvent nullKeysEvent = realtimePrivacyHandler.privacyStore.createEvent("realtime_privacy_null_keys", false);
                                            if (nullKeysEvent.isSampled()) {
                                                nullKeysEvent.addString("story_id", storyId);
                                                nullKeysEvent.addString("dedup_key", dedupKey);
                                                nullKeysEvent.log();
                                            }
                                        } else if (!realtimePrivacyHandler.subscribedKeys.contains(storyId)) {
                                            PendingPrivacySubscription pendingPrivacySubscription = new PendingPrivacySubscription(storyId, dedupKey, booleanValue);
                                            try {
                                                PrivacySubscriptionCallback privacySubscriptionCallback = new PrivacySubscriptionCallback(realtimePrivacyHandler, pendingPrivacySubscription);
                                                CoordinatorRegistry coordinatorRegistry = realtimePrivacyHandler.subscriber;
                                                GQSQStringShape0S0000000_0 queryString = new GQSQStringShape0S0000000_0(868);
                                                queryString.putStringArgument(storyId, 71);
                                                // Subscribes by story id with a query that carries
                                                // that id as its argument. Results are delivered on
                                                // the handler's executor to a callback holding the
                                                // story id, the dedup key and the initial
                                                // not-invalidated flag.
                                                coordinatorRegistry.subscribe(storyId, GraphQLRequest.create(queryString), new PrivacyResultListener(privacySubscriptionCallback), realtimePrivacyHandler.executorService);
                                                // The id is recorded only after subscribe returns.
                                                // If building the request or subscribing throws, the
                                                // error is logged and the id stays unsubscribed, so
                                                // the next run retries it if it is still selected.
                                                realtimePrivacyHandler.subscribedKeys.add(storyId);
                                            } catch (Exception e) {
                                                Logger2.error("RealtimePrivacyHandler", e, "FBFeedPrivacyInvalidationQuery query failed");
                                            }
                                        }
                                        // endSection runs on both the normal path and the throwing
                                        // path, so the trace section is closed before any rethrow.
                                        TraceSection.endSection();
                                    } catch (Throwable throwable) {
                                        TraceSection.endSection();
                                        throw throwable;
                                    }
                                }
                            }
                        }
                        size = addedKeys.size();
                    }
                    // Total subscriptions after the reconcile, annotated on the marker together
                    // with the added and removed counts.
                    int size2 = realtimePrivacyHandler.subscribedKeys.size();
                    removedKeys.size();
                    realtimePrivacyHandler.perfLogger.markerAnnotate(14680072, "added", String.valueOf(size));
                    realtimePrivacyHandler.perfLogger.markerAnnotate(14680072, "removed", String.valueOf(removedKeys.size()));
                    realtimePrivacyHandler.perfLogger.markerAnnotate(14680072, StringConstants2.$const$string(48), String.valueOf(size2));
                } finally {
                    realtimePrivacyHandler.perfLogger.markerEnd(14680072, (short) 2);
                }
            }
            return;
        }
        // On the disabled path the keys are copied under the lock and then unsubscribed outside
        // it, so the loop walks a snapshot rather than the live set.
        RealtimePrivacyHandler subscriptionCache = this.handler.subscriptionCache;
        Set subscribedCopy;
        synchronized (subscriptionCache) {
            subscribedCopy = new LinkedHashSet(subscriptionCache.subscribedKeys);
        }
        Iterator keyIterator = subscribedCopy.iterator();
        while (keyIterator.hasNext()) {
            subscriptionCache.unsubscribe((String) keyIterator.next());
        }
    }
}
