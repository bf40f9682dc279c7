/*
 * Asks the coordinator's worker for more stories. It logs the request and then applies a
 * fetch-more transition with the given cause to the worker's state machine, inside a traced
 * section that is closed even if the transition throws.
 */
package app.livingroom;

public final class FetchMoreStoryRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.clientsideranking.dataloader.CRFDataCoordinatorImpl$4";
   public final DataCoordinator coordinator;
   public final FetchCause loadType;

   public FetchMoreStoryRunnable(DataCoordinator coordinator,
                                 FetchCause loadType) {
      this.coordinator = coordinator;
      this.loadType = loadType;
   }

   @Override
   public final void run() {
      StoryCollectionWorker2 worker = coordinator.worker;
      FetchCause cause = loadType;
      Tracer.beginSection("CRFStoryCollectionWorker.fetchMoreStory");
      try {
         worker.logger.logEvent("CRFStoryCollectionWorker", "fetchMoreStory");
         worker.stateMachine.applyTransition(new FetchMoreAction(cause));
      } finally {
         Tracer.endSection();
      }
   }
}
