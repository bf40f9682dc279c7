/*
 * Keeps feed stories in an ordered index: a StoryOrderMap keyed by story key and sorted with
 * StoryKeyComparator, plus a map from story cursor to story key so cursor-based calls can find
 * entries. Each StoryInfo carries a gap flag. insertEdge records or replaces stories and stamps
 * their serving state, setGap and clearGaps mark and unmark gaps, and the readers walk entries in
 * order, stopping at the first gap or, for server distance, at an ad. Each overridden method locks
 * on the instance, so both maps change under one lock.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StoryOrderCollection implements StoryOrder {
    public ScopeSnapshot serviceContainer;
    public final StoryOrderMap storyOrder;
    /**
     * Maps a story cursor to its story key; getStoryInfo resolves cursors through it, and
     * removeStoriesFrom and clear prune it together with storyOrder.
     */
    private final Map<String, String> cursorIndex;

    public StoryOrderCollection(InjectorContext context) {
        this.serviceContainer = new ScopeSnapshot(6, context);
        this.storyOrder = new StoryOrderMap(new StoryKeyComparator());
        this.cursorIndex = new HashMap<>(200);
    }

    /**
     * A null or empty mapped key returns null; a mapped key whose story is no longer in storyOrder
     * also returns null.
     */
    private StoryInfo getStoryInfo(String cursor) {
        StoryInfo result;
        String str = (String) this.cursorIndex.get(cursor);
        if (Strings.isNullOrEmpty(str)) {
            result = null;
        } else {
            result = (StoryInfo) this.storyOrder.get(str);
        }
        return result;
    }

    @Override
    public final void insertEdge(ClientFeedUnitEdge edge, int loadType) {
        // Placeholder edges are skipped entirely.
        synchronized (this) {
            if (!edge.isPlaceholder()) {
                boolean isNewEntry;
                StoryOrderMap storyOrderMap = this.storyOrder;
                GraphQLFeedUnitEdge gEdge = edge;
                String storyKey = gEdge.getStoryKey();
                StoryInfo previousStory = (StoryInfo) storyOrderMap.get(storyKey);
                // An existing entry is replaced when the order flag is on and its sortTime is at
                // or below the incoming one, or when its storyKey compares below the incoming
                // story id. For example, flag on, stored 100, incoming 120 gives a replacement.
                // isNewEntry is true only on replacement.
                if (previousStory != null && (((FeedFlags) ServiceLocator.get(3, 24634, this.serviceContainer)).isStoryOrderEnabled() && previousStory.sortTime <= gEdge.getSortTime() || previousStory.storyKey.compareTo(gEdge.getStoryId()) < 0)) {
                    isNewEntry = true;
                } else {
                    isNewEntry = false;
                }
                if (isNewEntry) {
                    // A replaced entry's gap moves to the entry before it so the gap survives the
                    // removal; at index 0 there is no earlier entry and the gap is dropped.
                    if (previousStory.gap) {
                        int index = this.storyOrder.indexOf(previousStory);
                        if (index > 0) {
                            ((StoryInfo) this.storyOrder.entries.get(index - 1)).gap = true;
                        }
                    }
                    this.storyOrder.remove(storyKey);
                    previousStory = null;
                }
                // Reached both for unknown keys and for replaced entries, since replacement nulls
                // previousStory.
                if (previousStory == null) {
                    boolean isAd = ((SponsoredEdgeChecker) ServiceLocator.get(2, 33746, this.serviceContainer)).isAd(edge);
                    boolean isPromotion = ((SponsoredEdgeChecker) ServiceLocator.get(2, 33746, this.serviceContainer)).isPromotion(edge);
                    String storyCursor = ((GraphQLFeedUnitEdge) edge).getStoryCursor();
                    String storyId = ((GraphQLFeedUnitEdge) edge).getStoryId();
                    String storyKey2 = ((GraphQLFeedUnitEdge) edge).getStoryKey();
                    int reactionCount = ((GraphQLFeedUnitEdge) edge).getReactionCount();
                    long sortTime = ((GraphQLFeedUnitEdge) edge).getSortTime();
                    double promotionRank = edge.priority;
                    double commentsRank = ((GraphQLFeedUnitEdge) edge).getRankingWeight();
                    int rowCount = edge.getRowCount();
                    int serverDistance = edge.A0D.getIndexPosition(edge);
                    String subTitle = edge.getSubtitle();
                    ((GraphQLFeedUnitEdge) edge).getActor();
                    FeedEdgeClassifier.isInjectable(edge);
                    // The edge's priority becomes the promotion rank, and its ranking weight
                    // becomes the comments rank.
                    StoryInfo newStory = new StoryInfo(storyCursor, storyId, storyKey2, isAd, isPromotion, reactionCount, sortTime, promotionRank, commentsRank, rowCount, serverDistance, subTitle);
                    // Stored under the key read at the top, and the cursor index points the edge's
                    // cursor at that same key.
                    this.storyOrder.put(storyKey, newStory);
                    this.cursorIndex.put(((GraphQLFeedUnitEdge) edge).getStoryCursor(), storyKey);
                    boolean z2 = true;
                    if (((FeedCacheManager) ServiceLocator.get(1, 33405, this.serviceContainer)).isCacheActive()) {
                        boolean z;
                        // serverPos is the new entry's place after insertion in the sorted map,
                        // and indexCount is the map size including it.
                        int serverPos = this.storyOrder.indexOf(newStory);
                        FeedCacheManager cacheManager = (FeedCacheManager) ServiceLocator.get(1, 33405, this.serviceContainer);
                        int indexCount = this.storyOrder.size();
                        if (cacheManager.isCacheActive()) {
                            StoryServingState state = FeedCacheManager.getOrCreateState(cacheManager, edge);
                            if (state != null) {
                                synchronized (state) {
                                    // The first insert sets flag 0; any later insert for a state
                                    // that already has flag 0 sets flag 1.
                                    boolean hasFlag = state.hasFlag(0);
                                    if (hasFlag) {
                                        StoryServingState.setFlag(state, 1, true);
                                    } else {
                                        StoryServingState.setFlag(state, 0, true);
                                    }
                                }
                                long elapsed = cacheManager.clock.now();
                                synchronized (state) {
                                    state.loadTime = elapsed;
                                }
                                synchronized (state) {
                                    state.loadType = loadType;
                                }
                                synchronized (state) {
                                    state.serverPos = serverPos;
                                }
                                synchronized (state) {
                                    // Flag 2 records whether this insert replaced an existing
                                    // entry.
                                    StoryServingState.setFlag(state, 2, isNewEntry);
                                }
                                // Flag 3 is set when the new entry's index could not be found.
                                if (serverPos < 0) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                                synchronized (state) {
                                    StoryServingState.setFlag(state, 3, z);
                                }
                                // Flag 4 stays set only for the last entry. For example, with 5
                                // entries, serverPos 4 keeps it true and serverPos 2 clears it.
                                if (serverPos < indexCount - 1) {
                                    z2 = false;
                                }
                                synchronized (state) {
                                    StoryServingState.setFlag(state, 4, z2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Counts the stories above the given one until an ad or a gap is reached
    @Override
    public final synchronized int getServerDistance(String lastWaterfallStoryID) {
        // A performance marker is logged on every call, before any lookup.
        EventBuilder markerEvent = ((QuickPerformanceLogger) ServiceLocator.get(5, 41587, this.serviceContainer)).markEvent(12582919, "functioncall");
        markerEvent.annotate("functionNanme", "calculateServerDistanceForSponsoredEdge");
        markerEvent.report();
        // An unknown id returns -1.
        StoryInfo lastWaterfallStory = (StoryInfo) this.storyOrder.get(lastWaterfallStoryID);
        if (lastWaterfallStory != null) {
            int index = this.storyOrder.indexOf(lastWaterfallStory);
            if (index >= 0) {
                int distance = 0;
                // Walks upward from the entry just above. For example, with [A, adB, C, D] and D
                // as the target, C counts 1, then B is an ad, so the result is 1. With no stop,
                // the result equals the target's index.
                for (int i = index - 1; i >= 0 && i < this.storyOrder.size(); i--) {
                    StoryInfo storyInfo = (StoryInfo) this.storyOrder.entries.get(i);
                    if (storyInfo.isAd || storyInfo.gap) {
                        return distance;
                    }
                    distance++;
                }
                return distance;
            }
        }
        return -1;
    }

    @Override
    public final synchronized void clearGaps(String startCursor, String endCursor) {
        // Both cursors must resolve to stories; if either does not, a trace is logged and no gap
        // changes.
        StoryInfo start = getStoryInfo(startCursor);
        StoryInfo end = getStoryInfo(endCursor);
        if (!(start == null || end == null)) {
            // With validation on, nothing is cleared when start's sortTime is later than end's.
            if (((FeedFlags) ServiceLocator.get(3, 24634, this.serviceContainer)).isGapValidationEnabled()) {
                if (start.sortTime > end.sortTime) {
                    return;
                }
                // When start has no sort time and end has one, the walk covers the entries above
                // start; any with a sortTime above end's aborts the clear.
                if (((FeedFlags) ServiceLocator.get(3, 24634, this.serviceContainer)).isZeroGapCheckEnabled() && start.sortTime == 0 && end.sortTime > 0) {
                    int startIndex = this.storyOrder.indexOf(start) - 1;
                    while (startIndex >= 0) {
                        if (((StoryInfo) this.storyOrder.entries.get(startIndex)).sortTime > 0 && ((StoryInfo) this.storyOrder.entries.get(startIndex)).sortTime > end.sortTime) {
                            return;
                        }
                        startIndex--;
                    }
                }
            }
            int startIndex2 = this.storyOrder.indexOf(start);
            int endIndex = this.storyOrder.indexOf(end);
            AnalyticsEvent analyticsEvent = ((AnalyticsLogger) ServiceLocator.get(4, 33628, this.serviceContainer)).newEvent("fb4a_fresh_feed_clear_gap_index_log");
            AnalyticsEventBuilder analyticsEventBuilder = new USLEBaseEvent(analyticsEvent, 261);
            if (analyticsEventBuilder.isSampled()) {
                // Logged when sampled even if the difference is negative.
                int diff = endIndex - startIndex2;
                analyticsEventBuilder.putInteger("end_minus_start", diff);
                analyticsEventBuilder.log();
            }
            if (endIndex < startIndex2) {
                ((FeedTraceLogger) ServiceLocator.get(0, 27500, this.serviceContainer)).log("FreshFeedStoryOrderCollection", "Unable to clear GAPS because endIndex < startIndex");
            } else {
                int startIndex3 = startIndex2;
                // The range is inclusive. For example, start 2 and end 4 clear entries 2, 3 and 4,
                // and each one that had a gap is traced.
                while (startIndex3 <= endIndex) {
                    if (((StoryInfo) this.storyOrder.entries.get(startIndex3)).gap) {
                        ((FeedTraceLogger) ServiceLocator.get(0, 27500, this.serviceContainer)).log("FreshFeedStoryOrderCollection", StringConcat.concat("Clearing gap at ", startIndex3));
                    }
                    ((StoryInfo) this.storyOrder.entries.get(startIndex3)).gap = false;
                    startIndex3++;
                }
            }
        } else {
            ((FeedTraceLogger) ServiceLocator.get(0, 27500, this.serviceContainer)).log("FreshFeedStoryOrderCollection", "Unable to clear GAPS because storyInfo is null");
        }
    }

    @Override
    public final synchronized ImmutableList<String> getStoryIdsUntilGap() {
        ImmutableList.Builder<String> keys;
        keys = new ImmutableList.Builder<>();
        // The gap entry itself is included before stopping. For example, [A, B(gap), C] gives [A,
        // B].
        for (int i = 0; i < this.storyOrder.size(); i++) {
            keys.add(((StoryInfo) this.storyOrder.entries.get(i)).storyId);
            if (((StoryInfo) this.storyOrder.entries.get(i)).gap) {
                break;
            }
        }
        return keys.build();
    }

    @Override
    public final synchronized ImmutableList<IndexPair> getStoryIndexPairs() {
        ImmutableList.Builder<IndexPair> keys;
        keys = new ImmutableList.Builder<>();
        // The index rises each time a positive sortTime drops below the last one kept; zero
        // sortTimes keep the current index. For example, sortTimes 300, 300, 200, 0, 250, 100 give
        // 0, 0, 1, 1, 1, 2.
        long lastSortTime = 0;
        int index = 0;
        for (int i = 0; i < this.storyOrder.size(); i++) {
            StoryInfo cur = (StoryInfo) this.storyOrder.entries.get(i);
            if (lastSortTime == 0 && cur.sortTime != 0) {
                lastSortTime = cur.sortTime;
            }
            if (cur.sortTime < lastSortTime && cur.sortTime > 0) {
                lastSortTime = cur.sortTime;
                index++;
            }
            keys.add(new IndexPair(cur.storyId, Integer.valueOf(index)));
            // The gap entry gets its pair before the walk stops.
            if (((StoryInfo) this.storyOrder.entries.get(i)).gap) {
                break;
            }
        }
        return keys.build();
    }

    @Override
    public final synchronized String getGapCursor() {
        // The first gap's cursor wins. Without a gap, the last cursor that is not
        // "synthetic_cursor" is returned. An empty index, or one where every cursor is synthetic,
        // gives null.
        if (!this.storyOrder.isEmpty()) {
            int i = 0;
            while (i < this.storyOrder.size()) {
                if (((StoryInfo) this.storyOrder.entries.get(i)).gap) {
                    return ((StoryInfo) this.storyOrder.entries.get(i)).cursor;
                }
                i++;
            }
            for (i = this.storyOrder.size() - 1; i > -1; i--) {
                String cursor = ((StoryInfo) this.storyOrder.entries.get(i)).cursor;
                if (!"synthetic_cursor".equals(cursor)) {
                    return cursor;
                }
            }
        }
        return null;
    }

    @Override
    public final synchronized boolean isBeforeGap(String topStoryID) {
        boolean z;
        // i ends at the first gap's index, or at the size if there is no gap. The result is true
        // only when the story lies strictly below that point. For example, with a gap at 2, a
        // story at 3 is true and the gap story itself is false.
        StoryInfo storyInfo = (StoryInfo) this.storyOrder.get(topStoryID);
        if (storyInfo != null) {
            int currIndex = this.storyOrder.indexOf(storyInfo);
            int i = 0;
            while (true) {
                if (i >= this.storyOrder.size()) {
                    i = this.storyOrder.size();
                    break;
                } else if (((StoryInfo) this.storyOrder.entries.get(i)).gap) {
                    break;
                } else {
                    i++;
                }
            }
            if (currIndex > i) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final synchronized void removeStoriesFrom(String storyID) {
        if (storyID != null) {
            StoryInfo storyInfo = (StoryInfo) this.storyOrder.get(storyID);
            if (storyInfo != null) {
                // The story and every entry after it are removed from both maps, working backwards
                // over a copy of the entries. For example, with 5 entries and the story at 2,
                // entries 4, 3 and 2 go.
                int serverPos = this.storyOrder.indexOf(storyInfo);
                List<StoryInfo> stories = new ArrayList<>(this.storyOrder.entries);
                int i = stories.size() - 1;
                while (i >= serverPos) {
                    this.storyOrder.remove(((StoryInfo) stories.get(i)).storyKey);
                    this.cursorIndex.remove(((StoryInfo) stories.get(i)).cursor);
                    i--;
                }
            }
        }
    }

    @Override
    public final synchronized void setGap(String cursor) {
        // An unknown cursor is traced with its value, and no flag changes.
        StoryInfo storyInfo = getStoryInfo(cursor);
        if (storyInfo != null) {
            ((FeedTraceLogger) ServiceLocator.get(0, 27500, this.serviceContainer)).log("FreshFeedStoryOrderCollection", StringConcat.concat("Set gap at ", this.storyOrder.indexOf(storyInfo)));
            storyInfo.gap = true;
        } else {
            ((FeedTraceLogger) ServiceLocator.get(0, 27500, this.serviceContainer)).logWithValue("FreshFeedStoryOrderCollection", "Unable to set GAP for cursor", cursor);
        }
    }

    @Override
    public final synchronized void clear() {
        // Both maps are emptied together so that no cursor points at a missing story.
        this.storyOrder.clear();
        this.cursorIndex.clear();
    }
}
