/*
 * Reacts to optimistic updates on the story tray by logging them and driving the fetch controller.
 * When an update starts, it logs the offline id if there is one. It then asks the controller for
 * an automated refresh with a FetchInfo of size 0. When the update ends, it logs one event per
 * affected story and rebroadcasts the current data to bound listeners.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class OptimisticTrayUpdateListener
  implements OptimisticUpdateListener
{
  public final BaseStoryTrayFetchHooks hooksHolder;
  public final FetchControllerImpl controller;
  
  public OptimisticTrayUpdateListener(BaseStoryTrayFetchHooks hooks, FetchControllerImpl controller) {
    this.hooksHolder = hooks;
    this.controller = controller;
  }
  
  @Override
  public void onOptimisticUpdateEnded(String queryReason, String offlineId) {
    // A null offline id names no single story, so every bucket id the resolver tracks is logged.
    // The ids are copied under the resolver's lock so that logging works from a stable snapshot.
    if (offlineId == null) {
      BucketTypeResolver resolver = (BucketTypeResolver)ServiceLocator.getInstance(5, 49289, this.hooksHolder.provider);
      ImmutableList bucketIds;
      synchronized (resolver) {
        bucketIds = ImmutableList.copyOf(resolver.bucketTypesById.keySet());
      }
      int size = bucketIds.size();
      for (int i = 0; i < size; i++)
      {
        String bucketId = (String)bucketIds.get(i);
        ((ComposerLogger2)ServiceLocator.getInstance(10, 9782, this.hooksHolder.provider))
          .logEvent(bucketId, "StoriesTrayFetchControllerHooks", "story_receives_optimistic_update", "story_tray");
      }
    } else {
      ((ComposerLogger2)ServiceLocator.getInstance(10, 9782, this.hooksHolder.provider))
        .logEvent(offlineId, "StoriesTrayFetchControllerHooks", "story_receives_optimistic_update", "story_tray");
    }
    FetchControllerImpl fetchController = this.controller;
    TraceSection.beginSection("FetchControllerImpl.rebroadcastToBoundUis");
    try {
      // Taking the controller lock, as the timeout runnable also does, keeps the state log and the
      // rebroadcast from interleaving with other controller work.
      synchronized (fetchController.lock) {
        FetchControllerImpl.logState(fetchController);
        FetchControllerImpl.postProcessAndNotify(fetchController, FetchReason.REBROADCAST, fetchController.listeners);
      }
    } finally {
      TraceSection.endSection();
    }
  }
  
  @Override
  public void onOptimisticUpdateStarted(String queryReason, String offlineId) {
    if (offlineId != null) {
      ((ComposerLogger2)ServiceLocator.getInstance(10, 9782, this.hooksHolder.provider))
        .logEvent(offlineId, "StoriesTrayFetchControllerHooks", "optimistic_data_ptr_started", "story_tray");
    }
    this.controller.automatedRefresh(new FetchInfo(queryReason, 0, offlineId));
  }
}
