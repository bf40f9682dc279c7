/*
 * Hook callbacks that a fetch controller calls around its story tray fetches: after its first
 * listener binds, after the data it holds changes, and after a GraphQL response succeeds. Each
 * callback wraps its work in a trace section and looks up services through the scope snapshot
 * built in the constructor. Data-change handling forks on the concrete subclass. A
 * DelightsAwareView subclass prefetches tray buckets, preselects highlights and may prefetch
 * viewer buckets, while any other subclass is cast to SecondaryAwareView and hands the buckets to
 * its callback. sourceName is replaced on each fetch and reported with tray-load logging.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTShapeModel;
import com.google.common.collect.ImmutableList;

public abstract class BaseStoryTrayFetchHooks {
   /**
    * Random UUID string written by FetchControllerImpl.fetchAndSubscribe after each fetch is
    * issued, then passed to the tray-load logger in onAfterDataChanged.
    */
   public String sourceName;
   /**
    * Service lookup scope; services are fetched by slot index and binding id on every use rather
    * than held in fields.
    */
   public ScopeSnapshot provider;

   public BaseStoryTrayFetchHooks(Context context) {
      ServiceLocator serviceLocator = ServiceLocator.get(context);
      this.provider = new ScopeSnapshot(12, serviceLocator);
   }

   /**
    * Runs when the controller gains its first listener. It registers a listener linking this hook
    * to the controller with the bucket-type resolver, then tells the first-bind handler that the
    * UI is bound.
    */
   public final void onAfterBindFirstUi(FetchControllerImpl controller) {
      TraceSection.begin("BaseStoriesTrayFetchControllerHooks.onAfterBindFirstUi");

      try {
         OptimisticTrayUpdateListener listener = new OptimisticTrayUpdateListener(this, controller);
         ((BucketTypeResolver)ServiceLocator.getService(5, 49289, this.provider)).register(listener);
         ((FirstUiBindHandler)ServiceLocator.getService(4, 49288, this.provider)).onFirstUiBound();
      } finally {
         // Ending in finally keeps trace sections balanced when a service call throws.
         TraceSection.end();
      }

   }

   /**
    * Arguments arrive untyped from FetchControllerImpl.postProcessAndNotify: key is the snapshot
    * key, extra the raw tray result, and value the merged BucketFetchResult. Memory-fresh and
    * memory-stale deliveries only record a perf marker. Every other reason dispatches the buckets
    * and may prefetch viewer buckets, and FETCH or MEMORY_TIMEOUT also log page counts.
    */
   public final void onAfterDataChanged(FetchReason reason, Object key, Object extra, Object value) {
      FetchInfo fetchInfo = (FetchInfo)key;
      TrayBucketResult trayResult = (TrayBucketResult)extra;
      BucketFetchResult fetchResult = (BucketFetchResult)value;
      TraceSection.begin("BaseStoriesTrayFetchControllerHooks.onAfterDataChanged");

      try {
         ((FeedPerformanceTracer)ServiceLocator.getService(8, 33836, this.provider)).markPoint(String.format("onDataChanged_%s_%s", reason, ((ClientInfoProvider)ServiceLocator.getService(6, 25051, this.provider)).getClientSessionId()));
         if(reason != FetchReason.MEMORY_FRESH && reason != FetchReason.MEMORY_STALE) {
            if(reason == FetchReason.FETCH) {
               String queryReason = fetchInfo.queryReason;
               // Only fetches tagged as optimistic refreshes log a success event, keyed by offline
               // id, with a null id logged as an empty string.
               if("optimistic_update".equals(queryReason) || "ptr_after_optimistic".equals(queryReason)) {
                  ComposerLogger2 logger = (ComposerLogger2)ServiceLocator.getService(10, 9782, this.provider);
                  String offlineId = fetchInfo.offlineId;
                  logger.logEvent(offlineId == null ? "" : offlineId, "StoriesTrayFetchControllerHooks", "optimistic_data_ptr_success", null);
               }
            }

            // Dispatch and viewer prefetch run for every reason that is not served from memory,
            // including REBROADCAST and CONSISTENCY.
            this.dispatchDataChanged(fetchResult);
            this.prefetchStoryViewerBuckets(fetchResult);
            if(reason == FetchReason.FETCH || reason == FetchReason.MEMORY_TIMEOUT) {
               // Integer division of the bucket count minus one by the fetch size. For example, 21
               // buckets with fetchSize 10 gives 20 / 10 = 2, and an empty list gives -1 / 10,
               // which Java truncates to 0.
               int pageCount = (fetchResult.buckets.size() - 1) / trayResult.fetchSize;
               ((FetchLoggerHolder)ServiceLocator.getService(3, 49333, this.provider)).setBucketCount(((ClientInfoProvider)ServiceLocator.getService(6, 25051, this.provider)).getClientSessionId(), pageCount);
               // The logger receives tray counts, the page count, whether the result came from
               // server or cache, the fetch reason, this fetch's sourceName and the tray key.
               ScopeSnapshot scope = this.provider;
               ((StoryTrayLogger2)ServiceLocator.getService(7, 49317, scope))
                     .logStoryTrayLoad(StoryTrayCardFactory.createCounts(fetchResult.buckets, (String)ServiceLocator.getService(0, 17111, scope)), pageCount, trayResult.isFresh ? "server" : "cache",
                     fetchResult.fetchReason, "story_tray", this.sourceName, trayResult.key, null);
            }
         } else {
            ((StoryTrayPerfLogger)ServiceLocator.getService(9, 33843, this.provider)).recordMarkerPoint("memory_data_requested");
         }
      } finally {
         TraceSection.end();
      }

   }

   /**
    * Records a trace point, hands the response source and summary to the fetch logger, and passes
    * the raw response to the cache invalidator. When the tray result carries an update payload, it
    * also copies three string fields from that payload into the client info provider.
    */
   public final void onAfterGraphServiceSuccess(GraphQLResult result, Object extra) {
      TrayBucketResult trayResult = (TrayBucketResult)extra;
      TraceSection.begin("BaseStoriesTrayFetchControllerHooks.onAfterGraphServiceSuccess");

      try {
         ((FeedPerformanceTracer)ServiceLocator.getService(8, 33836, this.provider)).markPoint(String.format("onSuccess_%s", trayResult.key));
         ((FetchLoggerHolder)ServiceLocator.getService(3, 49333, this.provider)).recordResult(((ReactionDataResult)(Object)result).source, ((ReactionDataResult)(Object)result).summary);
         ((StoryTrayCacheInvalidator)ServiceLocator.getService(1, 16993, this.provider)).invalidate(trayResult.rawResponse);
         Object firstPayload = trayResult.updateResult;
         // Client info is left unchanged when updateResult is null.
         if(firstPayload != null) {
            ((ClientInfoProvider)ServiceLocator.getService(6, 25051, this.provider))
                  .setClientInfo(GSTShapeModel.readStringField((PrivacyOptionSource)firstPayload, -2104911609, -651045607, 7),
                  GSTShapeModel.readStringField((PrivacyOptionSource)trayResult.updateResult, -2104911609, -651045607, 8),
                  GSTShapeModel.readStringField((PrivacyOptionSource)trayResult.updateResult, -2104911609, -651045607, 6));
         }
      } finally {
         TraceSection.end();
      }

   }

   /**
    * Only DelightsAwareView subclasses prefetch, and only for complete results with the first gate
    * on. If the second gate is off or the scheduler is paused, the task runs inline on the calling
    * thread. Otherwise it is queued with the scheduler under the given visibility priorities.
    */
   private final void prefetchStoryViewerBuckets(BucketFetchResult fetchResult) {
      if(this instanceof DelightsAwareView) {
         DelightsAwareView delightsView = (DelightsAwareView)this;
         if(fetchResult.isComplete && ((GatekeeperStore)ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(1, 17922, delightsView.injector)).gatekeeper)).isEnabled(285958922573598L)) {
            StoryViewerPrefetchTask task = new StoryViewerPrefetchTask(delightsView, fetchResult);
            if(!((GatekeeperStore)ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(1, 17922, delightsView.injector)).gatekeeper)).isEnabled(285958922901281L)
                  || ((TaskScheduler)ServiceLocator.getService(3, 33972, delightsView.injector)).isPaused()) {
               task.run();
               return;
            }

            ((TaskScheduler)ServiceLocator.getService(3, 33972, delightsView.injector)).scheduleTask("Prefetch story viewer buckets", task, VisibilityState2.HIGH, VisibilityState2.LOW);
         }
      }

   }

   /**
    * Any subclass that is not a DelightsAwareView must be a SecondaryAwareView, or this cast
    * throws ClassCastException.
    */
   private final void dispatchDataChanged(BucketFetchResult fetchResult) {
      if(!(this instanceof DelightsAwareView)) {
         SecondaryAwareView secondaryView = (SecondaryAwareView)this;
         ImmutableList buckets = fetchResult.buckets;
         boolean fromCache;
         // fromCache reflects !isFresh only when the feature check is on; otherwise results are
         // always reported as not from cache.
         if(((AdsFeatureCheck) ServiceLocator.getService(0, 17922, secondaryView.injector)).isEnabled()) {
            fromCache = !fetchResult.isFresh;
         } else {
            fromCache = false;
         }

         secondaryView.callback.onBucketsChanged("StoriesTrayFetchControllerHooks_OnAfterDataChanged", buckets, fetchResult.isComplete, fromCache);
         return;
      }

      DelightsAwareView delightsView = (DelightsAwareView)this;
      TrayPrefetchTrigger trigger = delightsView.prefetchTrigger;
      ImmutableList buckets = fetchResult.buckets;
      // compareAndSet lets the first data change seen by this trigger prefetch exactly once, with
      // 3 as the count argument. Later changes prefetch only while the gate is on. The
      // short-circuit order means the flag is set on the first call whatever the gate says.
      if(trigger.prefetchStarted.compareAndSet(false, true) || ((GatekeeperStore)ServiceLocator.getService(0, 41425, trigger.injector)).isEnabled(285804305847950L)) {
         ((TrayPrefetcher)ServiceLocator.getService(2, 49305, trigger.injector)).prefetch(buckets, 3, "StoriesTrayLightFetchControllerHooks_OnAfterDataChanged");
      }

      if(fetchResult.isComplete && ((GatekeeperStore)ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(1, 17922, delightsView.injector)).gatekeeper)).isEnabled(285958922704671L)) {
         StoryHighlightSelector selector = (StoryHighlightSelector)ServiceLocator.getService(2, 49307, delightsView.injector);
         ImmutableList completeBuckets = fetchResult.buckets;
         if(completeBuckets != null && !completeBuckets.isEmpty()) {
            // Highlights are selected for at most the gated limit of leading buckets. For example,
            // 8 buckets with a limit of 5 selects indices 0 to 4, and a limit of zero or less
            // selects none.
            int limit = Math.min(completeBuckets.size(),
                  (int)((GatekeeperStore)ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(1, 17922, selector.injector)).gatekeeper)).getInt(567433899476793L));
            for(int index = 0; index < limit; ++index) {
               StoryHighlightSelector.select(selector, (StoryBucket2)completeBuckets.get(index), false);
            }
         }
      }

   }
}
