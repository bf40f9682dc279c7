/*
 * Removes the given edges' LiveFeedIds from the controller's pending set, then copies the
 * remaining set and queues a StateUpdateTask on the state handler's executor so the removals reach
 * the live feed client.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class EdgesRemovedTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.livefeed.invalidation.LiveFeedInvalidationController$1";
    public final LiveFeedInvalidationController controller;
    public final List edges;

    public EdgesRemovedTask(LiveFeedInvalidationController liveFeedInvalidationController, List list) {
        this.controller = liveFeedInvalidationController;
        this.edges = list;
    }

    @Override
    public final void run() {
        Iterator it = this.edges.iterator();
        while (it.hasNext()) {
            ClientFeedUnitEdge clientFeedUnitEdge = (ClientFeedUnitEdge) it.next();
            String dedupKey = ((GraphQLFeedUnitEdge) clientFeedUnitEdge).getDedupKey();
            // Edges with a null dedup key are skipped without logging. A removal only takes effect
            // when both the dedup key and the story id equal those of a stored id.
            if (dedupKey != null) {
                this.controller.pendingEdges.remove(new LiveFeedId(dedupKey, clientFeedUnitEdge.A0D.getStoryId(clientFeedUnitEdge)));
            }
        }
        // Unlike the added path, no performance event is logged before the snapshot is sent.
        LiveFeedInvalidationController liveFeedInvalidationController = this.controller;
        LiveFeedStateHandler liveFeedStateHandler = (LiveFeedStateHandler) ServiceLocator.getInstance(1, 33810, liveFeedInvalidationController.context);
        ImmutableSet snapshot = ImmutableSet.copyOf(liveFeedInvalidationController.pendingEdges);
        ((ScheduledExecutorService) ServiceLocator.getInstance(0, 33944, liveFeedStateHandler.context)).execute(new StateUpdateTask(liveFeedStateHandler, snapshot));
    }
}
