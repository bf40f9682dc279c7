/*
 * Handles a network response for the coordinator. It cancels the queued tail runnable, stores the
 * paging state on the worker, adds each story to the data loader pool, and then applies a
 * story-returned transition with the fetch cause. The inserts are traced, and the transition runs
 * after the traced section closes.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class NetworkStoriesAddRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.clientsideranking.dataloader.CRFDataCoordinatorImpl$1";
   public final DataCoordinator coordinator;
   public final ImmutableList stories;
   public final NetworkResponse pagingState;
   public final FetchCause loadType;

   public NetworkStoriesAddRunnable(DataCoordinator coordinator, ImmutableList stories,
                                    NetworkResponse pagingState,
                                    FetchCause loadType) {
      this.coordinator = coordinator;
      this.stories = stories;
      this.pagingState = pagingState;
      this.loadType = loadType;
   }

   @Override
   public final void run() {
      DataCoordinator dataCoordinator = coordinator;
      // Removes any tail runnable still queued on the coordinator's handler before the stories are
      // added.
      dataCoordinator.handler.removeCallbacks(dataCoordinator.tailRunnable);
      StoryCollectionWorker2 worker = coordinator.worker;
      ImmutableList storyList = stories;
      NetworkResponse response = pagingState;
      Tracer.beginSection("CRFStoryCollectionWorker.addNetworkStoriesToPool");
      try {
         worker.logger.logPoolSizes("CRFStoryCollectionWorker", "addNetworkStoriesToPool", "StoriesNum", storyList.size(),
                 "previousPoolSize", worker.dataLoader.getPoolSize());
         // The paging state is stored before any story, so it is set even if an insert throws.
         worker.pagingState = response;
         int size = storyList.size();
         for (int i = 0; i < size; i++) {
            FeedItemModel story = (FeedItemModel) storyList.get(i);
            worker.dataLoader.addStory(story);
         }
      } finally {
         Tracer.endSection();
      }
      // This is reached only if every insert succeeded. The current state is logged before the
      // transition, so the log shows the state the transition started from.
      StoryCollectionWorker2 returnWorker = coordinator.worker;
      FetchCause cause = loadType;
      returnWorker.logger.logWithState("CRFStoryCollectionWorker", "handleReturnedStoriesFromNetwork", "currentState",
              (PoolState) returnWorker.stateMachine.currentState);
      returnWorker.stateMachine.applyTransition(new StoryReturnedAction(cause));
   }
}
