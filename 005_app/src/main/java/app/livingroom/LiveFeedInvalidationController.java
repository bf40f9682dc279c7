/*
 * Listens for feed data events and keeps the set of LiveFeedIds for loaded stories. Only two
 * callbacks react, each scheduling a task that edits pendingEdges and sends a snapshot to the
 * state handler. Loaded stories go to the add task. Appended stories go to the removal task, and
 * only when a gatekeeper check passes. The clear, refresh and items-added callbacks do nothing.
 */
package app.livingroom;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class LiveFeedInvalidationController implements FeedDataListener {
    public ScopeSnapshot context;
    public final Set<LiveFeedId> pendingEdges;

    @Override
    public final void onItemsAdded(FeedProvider feedProvider) {
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onRefresh() {
    }

    public LiveFeedInvalidationController(InjectorContext injectorContext) {
        this.context = new ScopeSnapshot(7, injectorContext);
        // Insertion order is kept, so snapshots list ids in the order they were first added.
        this.pendingEdges = new LinkedHashSet();
    }

    @Override
    public final void onStoriesLoaded(List list) {
        // A null or empty list schedules no task.
        if (list != null && !list.isEmpty()) {
            ScopeSnapshot scopeSnapshot = this.context;
            ((TaskScheduler) ServiceLocator.getInstance(5, 33972, scopeSnapshot)).submitTask("live_feed_edges_added", new EdgesAddedTask(this, list), VisibilityState2.DEFAULT, (ExecutorService) ServiceLocator.getInstance(4, 33953, scopeSnapshot));
        }
    }

    @Override
    public final void onStoriesAppended(List list) {
        if (list != null && !list.isEmpty() && ((GatekeeperStore) ServiceLocator.getInstance(6, 41425, this.context)).checkGate(285396282250521L)) {
            ScopeSnapshot scopeSnapshot = this.context;
            ((TaskScheduler) ServiceLocator.getInstance(5, 33972, scopeSnapshot)).submitTask("live_feed_edges_removed", new EdgesRemovedTask(this, list), VisibilityState2.DEFAULT, (ExecutorService) ServiceLocator.getInstance(4, 33953, scopeSnapshot));
        }
    }
}
