/*
 * Reacts to optimistic tray updates on behalf of a StoriesNotificationBucketSource host. When an
 * update starts, it logs the offline id, records the request tag and offline id in the host's
 * status tracker and asks the host to log a load. When an update ends, it logs each affected
 * story, decorates the controller's current buckets, publishes and delivers them through the host,
 * and logs a cache-sourced tray load with page count 0.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class TrayBucketSource implements OptimisticUpdateListener {
   public final StoriesNotificationBucketSource host;

   public TrayBucketSource(StoriesNotificationBucketSource host) {
      this.host = host;
   }

   @Override
   public final void onOptimisticUpdateStarted(String requestTag, String offlineId) {
      ((ComposerLogger2)ServiceLocator.getService(16, 9782, this.host.injectionScope))
            .logEvent(offlineId == null ? "" : offlineId, "FbStoriesTrayBucketSource", "optimistic_data_ptr_started", null);
      StatusTracker tracker = this.host.statusTracker;
      synchronized(tracker) {
         // Both fields are written under the tracker's monitor, so readers holding it see a
         // matching pair.
         tracker.pendingRequestTag = requestTag;
         tracker.pendingOfflineId = offlineId;
      }

      this.host.logLoadEvent(new FetchOptions(requestTag, "story_viewer", CachePolicy3.DEFAULT));
   }

   @Override
   public final void onOptimisticUpdateEnded(String requestTag, String offlineId) {
      FetchParamsBuilder builder = new FetchParamsBuilder();
      builder.requestTag = requestTag;
      builder.setDataSource("optimistic");
      FetchParams params = new FetchParams(builder);
      StatusTracker tracker = this.host.statusTracker;
      String sessionId;
      synchronized(tracker) {
         sessionId = this.host.statusTracker.getSessionId();
      }

      // With no offline id, every bucket id known to the resolver is logged. The key set is copied
      // under the resolver's monitor so that the loop runs without holding it.
      if(offlineId == null) {
         BucketTypeResolver resolver = (BucketTypeResolver)ServiceLocator.getService(4, 49289, this.host.injectionScope);
         ImmutableList bucketIds;
         synchronized(resolver) {
            bucketIds = ImmutableList.copyOf(resolver.bucketTypesById.keySet());
         }

         int size = bucketIds.size();
         for(int index = 0; index < size; ++index) {
            String bucketId = (String)bucketIds.get(index);
            ((ComposerLogger2)ServiceLocator.getService(16, 9782, this.host.injectionScope))
                  .logEvent(bucketId, "FbStoriesTrayBucketSource", "story_receives_optimistic_update", sessionId);
         }
      } else {
         ((ComposerLogger2)ServiceLocator.getService(16, 9782, this.host.injectionScope))
               .logEvent(offlineId, "FbStoriesTrayBucketSource", "story_receives_optimistic_update", sessionId);
      }

      // Throws before anything is published when the controller has no buckets.
      if(((StoryTrayFetchController)ServiceLocator.getService(0, 49332, this.host.injectionScope)).fetchData.getBuckets() == null) {
         throw new NullPointerException("graphql buckets are null");
      }

      ScopeSnapshot serviceContext = this.host.injectionScope;
      ImmutableList buckets = ((StoryListDecorator)ServiceLocator.getService(2, 49290, serviceContext))
            .decorate(((StoryTrayFetchController)ServiceLocator.getService(0, 49332, serviceContext)).fetchData.getBuckets(), EmptyLists.EMPTY, sessionId);
      // Counts are taken from the decorated list, not the raw buckets.
      StoryTrayCounts counts = StoryTrayCardFactory.createCounts(buckets, (String)ServiceLocator.getService(10, 17111, this.host.injectionScope));
      ((TrayBucketDataPublisher)ServiceLocator.getService(14, 49334, this.host.injectionScope)).publishBuckets(params, buckets);
      StoriesNotificationBucketSource.deliverResult(this.host, params, buckets);
      String hostSessionId;
      String viewerContextKey;
      // Reads the session id and cursor and clears the last query reason in a single step under
      // the tracker lock.
      synchronized(this.host.statusTracker) {
         StoriesNotificationBucketSource source = this.host;
         hostSessionId = source.fetchSessionId;
         viewerContextKey = source.cursor;
         source.lastQueryReason = null;
      }

      ((StoryTrayLogger2)ServiceLocator.getService(9, 49317, this.host.injectionScope))
            .logStoryTrayLoad(counts, 0, "cache", requestTag, "story_viewer", hostSessionId, viewerContextKey, null);
   }
}
