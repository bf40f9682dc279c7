/*
 * Collects stories keyed by id and delivers them in batches. Each addStory call stores the story
 * under a shared lock, then cancels and re-posts one runnable on a handler, so a burst of
 * additions within the delay reaches the listener as one collection. The runnable drains the map
 * under the same lock. A later story with an id already pending replaces the earlier one.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.graphql.model.GraphQLStory;

import java.util.HashMap;
import java.util.Map;

public final class BatchStoryCollectionUpdater {
    public final Object lock = new Object();
    public final Handler handler;
    public long batchDelayMs;
    public final Runnable batchRunnable;
    public final Map pendingStories;
    public BatchUpdateListener updateListener;

    public BatchStoryCollectionUpdater(boolean z, ManagedProvider managedProvider, ManagedProvider managedProvider2) {
        if (z) {
            this.handler = (Handler) managedProvider2.get();
        } else {
            this.handler = (Handler) managedProvider.get();
        }
        this.batchRunnable = new BatchUpdateRunnable(this);
        // The constructor flag picks both the handler provider and the delay: 100 ms when true, 50
        // ms when false.
        this.batchDelayMs = z ? 100L : 50L;
        this.pendingStories = new HashMap();
    }

    public final void addStory(GraphQLStory graphQLStory) {
        String id = graphQLStory.getId();
        if (id == null) {
            Logger2.logMessage("BatchStoryCollectionUpdater", "Cannot add to batch update story with null id");
            return;
        }
        synchronized (this.lock) {
            this.pendingStories.put(id, graphQLStory);
        }
        // Restart the delay so updates arriving close together go out as one batch
        this.handler.removeCallbacks(this.batchRunnable);
        this.handler.postDelayed(this.batchRunnable, this.batchDelayMs);
    }
}
