/*
 * Presents feed edges as one list in two parts: cached edges from cacheStore.edgeList come first,
 * then the edges held in feedUnits. The constructor picks an indexed store when the feed is the
 * main feed and the experiment is on for variant 0, and a simple store otherwise. It also hands
 * pendingEdges to the cache's edge list and registers a listener on the store. addUpdatedFeedUnit
 * patches or rebuilds an edge around a new unit, carries per-unit state across, swaps it into the
 * store, then runs updateCursors and updateInjectionState. reset empties the store and cursor
 * state and, depending on its flag, clears the cached edges in full or in part.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.google.common.base.Objects;

import java.util.Comparator;
import java.util.Iterator;

public class FeedUnitCollection implements Iterable<GraphQLFeedUnitEdge>, ListProvider {
    /**
     * isOrderedBefore reads a negative compare result as edge1 ordering first.
     */
    public static final Comparator edgeOrder = FeedUnitConstants.EDGE_ORDER;

    /**
     * The constructor hands this same instance to cacheStore.edgeList, so the collection and the
     * cache list see one set of pending edges.
     */
    public final PendingEdges pendingEdges = new PendingEdges();

    public final FeedUnitListener feedListener = new FeedUnitCollectionListener(this);
    /**
     * When set, updateCursors takes this as the tail cursor in place of the last stored edge's
     * cursor; reset clears it.
     */
    public String pendingCursor = null;
    public boolean isEnded = false;

    public int selectedIndex = -1;

    /**
     * Set to true by event 1 of updateInjectionState for an injectable edge, and set to false by
     * event 3 or by setInjecting.
     */
    public boolean isInjecting = false;

    public final FeedUnitStore feedUnits;
    public final CacheStore cacheStore;

    /**
     * Non-null only when lockEnabled is true; updateCursors does nothing while this is null.
     */
    private final NullStringProvider lock;

    public FeedUnitCollection(
            final FeedType feedType,
            final ExperimentConfig experimentConfig,
            final StoryCollectionFactory collectionFactory,
            final CacheStore cacheStore,
            final ErrorReporter errorReporter,
            final Boolean lockEnabled,
            final FeedCurator curator) {
        // The same variant is tested against the experiment and passed to the factory, so the
        // indexed store's collection matches the variant that enabled it.
        final Integer variant = 0;
        // Objects.equal tolerates null, so a null feedType falls through to the simple store.
        if (Objects.equal(feedType, FeedType.MAIN_FEED) && experimentConfig.isEnabledFor(variant)) {
            feedUnits = new IndexedFeedUnitStore(curator, collectionFactory.create(variant));
        } else {
            feedUnits = new SimpleFeedUnitStore(curator);
        }
        this.cacheStore = cacheStore;
        // lockEnabled is unboxed here, so it must not be null.
        if (lockEnabled) {
            this.lock = new NullStringProvider();
            // The lock is registered with the error reporter under this class's simple name.
            errorReporter.addBlackBox(this.getClass().getSimpleName(), lock);
        } else {
            this.lock = null;
        }
        cacheStore.edgeList.pendingEdges = pendingEdges;
        feedUnits.addListener(feedListener);
    }

    public static void updateCursors(final FeedUnitCollection collection) {
        if (collection.lock != null) {
            final FeedUnitStore feedUnits = collection.feedUnits;
            // An empty store yields a null head cursor, which isValidCursor rejects.
            if (!isValidCursor(feedUnits.size() == 0 ? null : feedUnits.get(0).getCursor())) {
                final int size = feedUnits.size();
                for (int i = 0; i < size && !isValidCursor(feedUnits.get(i).getCursor()); i++) {
                }
            }
            // The tail prefers pendingCursor and then the last edge's cursor; with an empty store
            // and no pending cursor, it stays null and counts as invalid.
            String tail = null;
            if (collection.pendingCursor != null) {
                tail = collection.pendingCursor;
            } else if (feedUnits.size() > 0) {
                tail = feedUnits.get(feedUnits.size() - 1).getCursor();
            }
            if (!isValidCursor(tail)) {
                for (int i = feedUnits.size() - 1; i >= 0 && !isValidCursor(feedUnits.get(i).getCursor()); i--) {
                }
            }
            final NullStringProvider lock = collection.lock;
            collection.size();
            synchronized (lock) {
            }
        }
    }

    public static void setInjecting(final FeedUnitCollection collection, final boolean injecting) {
        collection.isInjecting = injecting;
    }

    /** Whether edge, under the key of an edge already held, should take that edge's place. */
    public boolean shouldReplace(final GraphQLFeedUnitEdge edge, final GraphQLFeedUnitEdge existing) {
        // True only when edge sorts strictly before existing, so an edge that compares equal does
        // not replace the one already held.
        return isOrderedBefore(edge, existing);
    }

    /**
     * Event 1 sets isInjecting for an injectable edge, and event 3 clears it. Any other code,
     * including 2, leaves the flag unchanged. Event 3 never reads the edge, which is why reset can
     * pass null.
     */
    public static void updateInjectionState(
            final FeedUnitCollection collection,
            final int eventType,
            final GraphQLFeedUnitEdge edge) {
        switch (eventType) {
        case 1:
            if (FeedEdgeClassifier.isInjectable(edge)) {
                collection.isInjecting = true;
            }
            break;
        case 2:
            FeedEdgeClassifier.isInjectable(edge);
            break;
        case 3:
            collection.isInjecting = false;
            break;
        }
    }

    /**
     * With deleted true, every cached edge is dropped. Otherwise only cache entries in the SYNCED
     * and FAILED publish states are cleared, and entries in other states stay in the list.
     */
    public static void reset(final FeedUnitCollection collection, final boolean deleted) {
        collection.feedUnits.clear();
        collection.isEnded = false;
        collection.pendingCursor = null;

        if (deleted) {
            collection.cacheStore.edgeList.clear();
        } else {
            collection.cacheStore.clearState(GraphQLFeedOptimisticPublishState.SYNCED);
            collection.cacheStore.clearState(GraphQLFeedOptimisticPublishState.FAILED);
        }

        // Event 3 clears isInjecting; it comes after the stores are emptied and before cursors are
        // recomputed.
        updateInjectionState(collection, 3, null);
        updateCursors(collection);
    }

    // A cursor is usable when it is non-empty and not the synthetic placeholder
    private static boolean isValidCursor(final String cursor) {
        // Examples: "abc" is valid, while null, "" and "synthetic_cursor" are not.
        if (!StringUtil.isNullOrEmpty(cursor)) {
            if (!cursor.equals("synthetic_cursor")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final GraphQLFeedUnitEdge getEdge(int position) {
        // Positions index the cached list first, then the store offset by the cached count. For
        // example, with 2 cached edges, position 3 reads feedUnits.get(1).
        if (position >= 0 && cacheStore.edgeList.size() > position) {
            return (GraphQLFeedUnitEdge) cacheStore.edgeList.items.get(position);
        }
        return feedUnits.get(position - cacheStore.edgeList.size());
    }

    @Override
    public final Iterator<GraphQLFeedUnitEdge> iterator() {
        // Only store edges are iterated, so the count can be lower than size(), which also counts
        // cached edges.
        return feedUnits.iterator();
    }

    @Override
    public final int size() {
        return feedUnits.size() + cacheStore.edgeList.size();
    }

    /**
     * Shared by shouldReplace, so changing edgeOrder changes which duplicate edge wins.
     */
    public boolean isOrderedBefore(final GraphQLFeedUnitEdge edge1, final GraphQLFeedUnitEdge edge2) {
        return edgeOrder.compare(edge1, edge2) < 0;
    }

    /**
     * A ClientFeedUnitEdge is patched in place with the new unit as a cached value. Any other edge
     * is rebuilt through a builder that copies the original's fields around realUnit and carries
     * over its extras.
     */
    public void addUpdatedFeedUnit(final GraphQLFeedUnitEdge original, final FeedUnit realUnit) {
        final FeedUnit feedUnit = original.getFeedUnit();
        GraphQLFeedUnitEdge edge;
        if (original instanceof ClientFeedUnitEdge) {
            edge = (ClientFeedUnitEdge) original;
            ((BaseModelWithTree) edge).setCachedValue(3386882, realUnit);
        } else {
            GraphQLFeedUnitEdge src = null;
            ModelExtras src2;
            if (original instanceof GraphQLFeedUnitEdge) {
                src = original;
            }
            final GQLTypeModelMBuilderShapeCommon edgeBuilder = GraphQLFeedUnitEdge.newBuilder();
            edgeBuilder.setFeedUnit(realUnit);
            edgeBuilder.setLabelField(original.getDeduplicationKey(), 3);
            edgeBuilder.setLabelField(original.getSortKey(), 12);
            edgeBuilder.setLabelField(original.getCursor(), 2);
            edgeBuilder.setDouble(-1548326239, original.getRankingWeight());
            final String storyCardInfo = original.getFeaturesMeta();
            edgeBuilder.setLabelField(storyCardInfo, 5);
            edgeBuilder.setBooleanField(original.getBooleanSlot3(), 5);
            edgeBuilder.setIntField(original.getIntSlot8(), 3);
            edgeBuilder.setIntField(original.getIntSlot9(), 4);
            edgeBuilder.setLabelField(original.getStringSlot11(), 1);
            edgeBuilder.setAttachmentList(original.getListSlot10(), 2);
            edgeBuilder.setAttachmentList(original.getListSlot12(), 3);
            edgeBuilder.setIntField(original.getIntSlot15(), 5);
            edgeBuilder.setEnum(50511102, original.getStoryCategory());
            edgeBuilder.setIntField(original.getIntSlot14(), 0);
            edgeBuilder.setNestedModel(original.getSecondaryFeedback(), 7);
            edgeBuilder.setIntField(original.getIntSlot17(), 6);
            edgeBuilder.setLabelField(original.getStringSlot19(), 13);
            edgeBuilder.setNestedModel(original.getTreeSlot18(), 8);
            edgeBuilder.setEnum(-1569090195, original.getBumpReason());
            edgeBuilder.setLabelField(storyCardInfo, 5);
            edgeBuilder.setNestedModel(src == null ? null : src.getTreeSlot21(), 14);
            edge = edgeBuilder.newFeedUnitEdge();
            if (src == null) {
                src2 = null;
            } else {
                src2 = src.getExtras();
            }
            edge.modelExtras = src2;
        }

        // Cursor and profile id are copied into the new edge's state on both paths.
        final String cursor = original.getCursor();
        FeedUnitHelper2.getState(edge).cursor = cursor;
        final String profileId = original.getProfileId();
        FeedUnitHelper2.getState(edge).profileId = profileId;

        // Position, owner and parent ids move from the old unit to realUnit only when the original
        // edge had a unit.
        if (feedUnit != null) {
            final int position = FeedUnitHelper2.getPosition(feedUnit);
            FeedUnitHelper2.getState(realUnit).position = position;
            final String ownerId = FeedUnitHelper2.getState(feedUnit).ownerId;
            FeedUnitHelper2.getState(realUnit).ownerId = ownerId;
            final String parentId = FeedUnitHelper2.getState(feedUnit).parentId;
            FeedUnitHelper2.getState(realUnit).parentId = parentId;
        }

        final FeedUnit feedUnit2 = edge.getFeedUnit();
        final String computeCacheKey = CacheIdHelper.computeCacheKey(edge);
        // The cache key computed from the edge is recorded only on StoryUnit units.
        if (feedUnit2 != null && feedUnit2 instanceof StoryUnit) {
            FeedUnitHelper2.getState(feedUnit2).cacheKey = computeCacheKey;
        }

        // The edge is replaced first so that the cursor scan and the injectability check see the
        // updated edge. Event 1 then sets isInjecting if that edge is injectable.
        feedUnits.replaceEdge(edge);
        updateCursors(this);
        updateInjectionState(this, 1, edge);
    }
}
