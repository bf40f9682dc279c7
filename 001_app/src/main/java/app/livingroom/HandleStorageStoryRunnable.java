/*
 * Tells the worker's state machine that stories came back from storage. It logs the current state,
 * then applies a story-returned transition that carries loadType, all within a traced section.
 */
package app.livingroom;

public final class HandleStorageStoryRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.clientsideranking.dataloader.CRFDataCoordinatorImpl$HandleStorageStoryRunnable";
   /**
    * The constructor leaves this null; whatever value it holds when run() starts is the cause
    * passed on.
    */
   public FetchCause loadType;
   public final DataCoordinator coordinator;

   public HandleStorageStoryRunnable(DataCoordinator coordinator) {
      this.coordinator = coordinator;
   }

   @Override
   public final void run() {
      StoryCollectionWorker2 worker = coordinator.worker;
      FetchCause cause = loadType;
      Tracer.beginSection("CRFStoryCollectionWorker.handleReturnedStoriesFromStorage");
      try {
         worker.logger.logWithState("CRFStoryCollectionWorker", "handleReturnedStoriesFromStorage", "currentState",
                 (PoolState) worker.stateMachine.currentState);
         worker.stateMachine.applyTransition(new StoryReturnedAction(cause));
      } finally {
         Tracer.endSection();
      }
   }
}
