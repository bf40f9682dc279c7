/*
 * Applies a reset transition to the worker's state machine and then clears the data loader pool,
 * in that order and without tracing.
 */
package app.livingroom;

public final class ResetStateRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.clientsideranking.dataloader.CRFDataCoordinatorImpl$8";
   public final DataCoordinator coordinator;

   public ResetStateRunnable(DataCoordinator coordinator) {
      this.coordinator = coordinator;
   }

   @Override
   public final void run() {
      StoryCollectionWorker2 worker = coordinator.worker;
      worker.stateMachine.applyTransition(new ResetAction());
      worker.dataLoader.clearPool();
   }
}
