/*
 * Records newly loaded feed edges in the invalidation controller's pending set, each keyed by its
 * dedup key and story id. After the set is updated, it logs a performance event carrying the set's
 * new size. It then copies the whole set and hands the copy to the state handler's scheduled
 * executor, where StateUpdateTask diffs it against what was last sent to the live feed client.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class EdgesAddedTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.livefeed.invalidation.LiveFeedInvalidationController$2";
    public final LiveFeedInvalidationController controller;
    public final List edges;

    public EdgesAddedTask(LiveFeedInvalidationController liveFeedInvalidationController, List list) {
        this.controller = liveFeedInvalidationController;
        this.edges = list;
    }

    @Override
    public final void run() {
        Iterator it = this.edges.iterator();
        while (it.hasNext()) {
            ClientFeedUnitEdge clientFeedUnitEdge = (ClientFeedUnitEdge) it.next();
            String dedupKey = ((GraphQLFeedUnitEdge) clientFeedUnitEdge).getDedupKey();
            // An edge without a dedup key cannot form a LiveFeedId, so it is only logged and left
            // out of the set.
            if (dedupKey == null) {
                Logger2.warn("LiveFeedInvalidationController", "Edge has null dedup key, id=%s", new Object[]{clientFeedUnitEdge.A0D.getStoryId(clientFeedUnitEdge)});
            } else {
                // Adding an id that is already present leaves the set unchanged, because
                // LiveFeedId compares both the dedup key and the story id.
                this.controller.pendingEdges.add(new LiveFeedId(dedupKey, clientFeedUnitEdge.A0D.getStoryId(clientFeedUnitEdge)));
            }
        }
        LoggerEventBuilder event = ((QuickPerformanceLogger) ServiceLocator.getInstance(2, 41587, this.controller.context)).markEvent(655628, "onEdgesAdded");
        event.annotate("total_size", this.controller.pendingEdges.size());
        event.report();
        LiveFeedInvalidationController liveFeedInvalidationController = this.controller;
        LiveFeedStateHandler liveFeedStateHandler = (LiveFeedStateHandler) ServiceLocator.getInstance(1, 33810, liveFeedInvalidationController.context);
        // The immutable copy fixes what the handler receives, so later edits to pendingEdges do
        // not change this update.
        ImmutableSet snapshot = ImmutableSet.copyOf(liveFeedInvalidationController.pendingEdges);
        ((ScheduledExecutorService) ServiceLocator.getInstance(0, 33944, liveFeedStateHandler.context)).execute(new StateUpdateTask(liveFeedStateHandler, snapshot));
    }
}
