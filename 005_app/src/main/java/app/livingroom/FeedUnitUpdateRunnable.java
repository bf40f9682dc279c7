/*
 * Applies an updated feed unit reported to a subscriber onto the adapter's collection when run,
 * then refreshes the view. Nothing happens unless the adapter has both a refreshable and a
 * collection. A null unit either adds a bare edge keyed by the subscriber's story id or, lacking
 * an id, removes the subscriber's cache key from the cache store. A non-null unit gets a fetch
 * time, replaces the stored edge with the same story id, and, if it is a story with feedback, is
 * added to the cache store. With debug checks on, the incoming story is compared with the
 * subscriber's previous story and differences are reported.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.interfaces.Summary;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedUnitUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.data.FeedUnitSubscriber$UpdatedStoryCallback$1";
    public final FeedUnitSubscriber subscriber;
    public final FeedUnit unit;
    /**
     * Its summary's consistencySource labels debug reports; "no summary" is used when it is null.
     */
    public final ReactionDataResult summaryHolder;

    public FeedUnitUpdateRunnable(
            final FeedUnitSubscriber subscriber,
            final FeedUnit unit,
            final ReactionDataResult holder) {
        this.subscriber = subscriber;
        this.unit = unit;
        this.summaryHolder = holder;
    }

    @Override
    public final void run() {
        FeedUnitSubscriber subscriber = this.subscriber;
        FeedUnit unit = this.unit;
        Summary summary = this.summaryHolder.summary;
        FeedAdapter adapter = subscriber.adapter;
        FeedRefreshable refreshable = adapter.refreshable;
        FeedUnitCollection collection = adapter.collection;
        // Both must be present; otherwise run neither updates the collection nor refreshes.
        if (refreshable != null && collection != null) {
            GraphQLStory oldStory;
            GraphQLStory newStory;
            if (unit instanceof GraphQLStory) {
                FeedProps.create((GraphQLStory) unit, null);
            }
            if (unit == null) {
                String storyId = subscriber.storyId;
                if (storyId != null) {
                    // The story id goes into the label slot that addUpdatedFeedUnit fills from the
                    // deduplication key, and the slots it fills from the sort key and cursor are
                    // set to null.
                    GQLTypeModelMBuilderShapeCommon builder = GraphQLFeedUnitEdge.newBuilder();
                    builder.setFeedUnit(null);
                    builder.setLabelField(storyId, 3);
                    builder.setLabelField((String) null, 12);
                    builder.setLabelField((String) null, 2);
                    GraphQLFeedUnitEdge newFeedUnitEdge = builder.newFeedUnitEdge();
                    collection.feedUnits.add(newFeedUnitEdge);
                    // Clearing pendingCursor makes updateCursors take the tail cursor from the
                    // last stored edge.
                    collection.pendingCursor = null;
                    FeedUnitCollection.updateInjectionState(collection, 2, newFeedUnitEdge);
                    FeedUnitCollection.updateCursors(collection);
                } else {
                    // Without a story id, removal falls back to the cache key; if that is also
                    // null, only the refresh below happens.
                    String str = subscriber.cacheKey;
                    if (str != null) {
                        collection.cacheStore.removeKey(str);
                    }
                }
            } else {
                unit.setFetchTimeMs(((Clock) ServiceLocator.get(2, 17468, adapter.serviceContainer)).now());
                String storyKey = subscriber.storyId;
                if (storyKey != null) {
                    // Only an edge already stored under the story id is updated; a missing one is
                    // not added.
                    GraphQLFeedUnitEdge oldEdge = collection.feedUnits.getByKey(storyKey);
                    if (oldEdge != null) {
                        collection.addUpdatedFeedUnit(oldEdge, unit);
                    }
                }
                if ((unit instanceof GraphQLStory) && ((GraphQLStory) unit).getFeedback() != null) {
                    CacheStore cacheStore = collection.cacheStore;
                    GQLTypeModelMBuilderShapeCommon fromStory = GQLTypeModelMBuilderShapeCommon.fromStory((GraphQLStory) unit);
                    // A builder seeded from the story has text field 1 set to null, and the story
                    // it builds is what goes into the cache store.
                    fromStory.setTextField((String) null, 1);
                    cacheStore.add(fromStory.newStory());
                }
            }
            // Reached on every path once refreshable and collection exist, so the view refreshes
            // even when no data changed.
            refreshable.refresh();
            if (adapter.debugChecks) {
                // Despite the names, newStory holds the subscriber's previous story and oldStory
                // holds the incoming unit.
                newStory = subscriber.previousStory;
                if (newStory != null && (unit instanceof GraphQLStory)) {
                    oldStory = (GraphQLStory) unit;
                    List<String> errors = new ArrayList<>();
                    if (!Objects.equal(newStory.getId(), oldStory.getId())) {
                        errors.add("story id changed");
                    }
                    if (!Objects.equal(newStory.getCacheId(), oldStory.getCacheId())) {
                        errors.add("story cache id changed");
                    }
                    // Only a loss is reported: the previous story had attachments and the incoming
                    // one has none. Gaining attachments is not flagged.
                    if (!newStory.getAttachments().isEmpty()) {
                        if (oldStory.getAttachments().isEmpty()) {
                            errors.add("attachments are missing");
                        }
                    }
                    // oldShare is the previous story's shared story, and newShare is the incoming
                    // story's shared story.
                    GraphQLStory oldShare = newStory.getSharedStory();
                    if (oldShare != null) {
                        GraphQLStory newShare = oldStory.getSharedStory();
                        if (newShare == null) {
                            errors.add("attached story is gone");
                        } else {
                            if (!Objects.equal(oldShare.getId(), newShare.getId())) {
                                errors.add("attached story id changed");
                            }
                            if (!Objects.equal(oldShare.getCacheId(), newShare.getCacheId())) {
                                errors.add("attached story cache id changed");
                            }
                            if (!oldShare.getAttachments().isEmpty()) {
                                if (newShare.getAttachments().isEmpty()) {
                                    errors.add("attached story's attachments are missing");
                                }
                            }
                        }
                    }
                    // Each message is followed by ", ", the last included. For example, two errors
                    // give "story id changed, story cache id changed, ".
                    if (!errors.isEmpty()) {
                        StringBuilder errorBuilder = new StringBuilder();
                        Iterator it = errors.iterator();
                        while (it.hasNext()) {
                            errorBuilder.append((String) it.next());
                            errorBuilder.append(", ");
                        }
                        ((ErrorReporter) ServiceLocator.get(7, 16967, adapter.serviceContainer)).report(FeedAdapter.TAG.getSimpleName(), StringFormatUtil.formatStrLocaleSafe("%s: %s", summary != null ? summary.consistencySource : "no summary", errorBuilder.toString()));
                    }
                    // The stored story advances only when the comparison ran, that is, with debug
                    // checks on and both stories present.
                    subscriber.previousStory = oldStory;
                }
            }
        }
    }
}
