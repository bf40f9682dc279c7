/*
 * Restarts the worker's state machine with a reset transition inside a traced section. For a
 * refresh, it first invalidates the pool, so the reset runs on the invalidated pool.
 */
package app.livingroom;

public final class RestartStateMachineRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.clientsideranking.dataloader.CRFDataCoordinatorImpl$5";
   public final DataCoordinator coordinator;
   public final FetchCause loadType;

   public RestartStateMachineRunnable(DataCoordinator coordinator,
                                      FetchCause loadType) {
      this.coordinator = coordinator;
      this.loadType = loadType;
   }

   @Override
   public final void run() {
      // Calling equals on the REFRESH constant means a null loadType does not throw; it just skips
      // invalidation.
      if (FetchCause.REFRESH.equals(loadType)) {
         this.coordinator.worker.dataLoader.invalidatePool();
      }
      StoryCollectionWorker2 worker = coordinator.worker;
      Tracer.beginSection("CRFStoryCollectionWorker.restartStateMachine");
      try {
         worker.stateMachine.applyTransition(new ResetAction());
      } finally {
         Tracer.endSection();
      }
   }
}
