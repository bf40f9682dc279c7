/*
 * Adds a batch of stories read from storage to the worker's data loader pool, then tells the
 * coordinator that storage stories arrived for the given fetch cause. The pool size is logged
 * before the inserts, and the coordinator event is sent only after the traced section closes.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class AddStorageStoriesRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.clientsideranking.dataloader.CRFDataCoordinatorImpl$2";
   public final DataCoordinator coordinator;
   public final ImmutableList stories;
   public final FetchCause loadType;

   public AddStorageStoriesRunnable(DataCoordinator coordinator, ImmutableList stories,
                                    FetchCause loadType) {
      this.coordinator = coordinator;
      this.stories = stories;
      this.loadType = loadType;
   }

   @Override
   public final void run() {
      StoryCollectionWorker2 worker = coordinator.worker;
      ImmutableList storyList = stories;
      Tracer.beginSection("CRFStoryCollectionWorker.addStorageStoriesToPool");
      try {
         worker.logger.logPoolSizes("CRFStoryCollectionWorker", "addStorageStoriesToPool", "StoriesNum", storyList.size(),
                 "previousPoolSize", worker.dataLoader.getPoolSize());
         int size = storyList.size();
         for (int i = 0; i < size; i++) {
            FeedItemModel story = (FeedItemModel) storyList.get(i);
            worker.dataLoader.addStory(story);
         }
      } finally {
         Tracer.endSection();
      }
      // This runs outside the try, so if any insert throws, no storage-stories event is sent.
      coordinator.sendStorageStoriesEvent(loadType);
   }
}
