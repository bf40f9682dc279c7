/*
 * Runnable posted by the batch updater that empties its pending-story map and hands the stories to
 * the listener.
 */
package app.livingroom;

import java.util.ArrayList;

public final class BatchUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.util.BatchStoryCollectionUpdater$BatchUpdateRunnable";
    public final BatchStoryCollectionUpdater owner;

    public BatchUpdateRunnable(BatchStoryCollectionUpdater batchStoryCollectionUpdater) {
        this.owner = batchStoryCollectionUpdater;
    }

    @Override
    public final void run() {
        ArrayList arrayList;
        BatchStoryCollectionUpdater batchStoryCollectionUpdater = this.owner;
        synchronized (batchStoryCollectionUpdater.lock) {
            // Copying and clearing under the lock that addStory also takes means a story added
            // concurrently lands either in this batch or in the next, never between.
            arrayList = new ArrayList(batchStoryCollectionUpdater.pendingStories.values());
            batchStoryCollectionUpdater.pendingStories.clear();
        }
        // The listener runs outside the lock. With no listener set, the drained stories are
        // dropped.
        if (batchStoryCollectionUpdater.updateListener != null && !arrayList.isEmpty()) {
            batchStoryCollectionUpdater.updateListener.onBatchUpdate(arrayList);
        }
    }
}
