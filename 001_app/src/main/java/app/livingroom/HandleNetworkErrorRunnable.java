/*
 * Logs a network error for the coordinator's worker and applies a network-error transition to its
 * state machine, inside a traced section that is closed even when the transition throws.
 */
package app.livingroom;

public final class HandleNetworkErrorRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.clientsideranking.dataloader.CRFDataCoordinatorImpl$3";
   public final DataCoordinator coordinator;

   public HandleNetworkErrorRunnable(DataCoordinator coordinator) {
      this.coordinator = coordinator;
   }

   @Override
   public final void run() {
      StoryCollectionWorker2 worker = coordinator.worker;
      Tracer.beginSection("CRFStoryCollectionWorker.handleNetworkError");
      try {
         worker.logger.logEvent("CRFStoryCollectionWorker", "handleNetworkError");
         worker.stateMachine.applyTransition(new NetworkErrorAction());
      } finally {
         Tracer.endSection();
      }
   }
}
