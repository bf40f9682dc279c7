/*
 * Logs the given data model key and then marks that story as seen in the worker's data loader. It
 * uses no tracing and applies no state-machine transition.
 */
package app.livingroom;

public final class UpdateSeenStateRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.clientsideranking.dataloader.CRFDataCoordinatorImpl$6";
   public final DataCoordinator coordinator;
   public final String dataModelKey;

   public UpdateSeenStateRunnable(DataCoordinator coordinator, String dataModelKey) {
      this.coordinator = coordinator;
      this.dataModelKey = dataModelKey;
   }

   @Override
   public final void run() {
      StoryCollectionWorker2 worker = this.coordinator.worker;
      String key = this.dataModelKey;
      worker.logger.logWithValue("CRFStoryCollectionWorker", "update seen state", "dataModelKey", key);
      worker.dataLoader.markStorySeen(key);
   }
}
