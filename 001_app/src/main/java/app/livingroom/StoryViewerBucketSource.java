/*
 * User-scoped source of story viewer buckets that binds listeners to the shared tray fetch
 * controller. Each added listener is wrapped in a ListenerRegistration, stored in callbackMap and
 * then added to the controller under the controller's lock. Depending on a gate, binding either
 * only subscribes when data exists, or also replays in-memory data to the new listener and starts
 * a fetch when none is held. Bucket state is read under bucketLock, and several load-trace methods
 * are empty or return constants.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

@UserScoped
public final class StoryViewerBucketSource implements BucketListLoadTrace {
   /** The scope the service provider keeps this binding's instances in. */
   public static UserScope sScope;

   public static UserScopedInjection sharedInstance;
   /**
    * Connection whose active flag isSessionActive reports; read under bucketLock.
    */
   public BucketsConnection storyBuckets;
   /**
    * List returned by getBuckets, where null reads as an empty list.
    */
   public ImmutableList bucketList;
   public ScopeSnapshot provider;
   private volatile int version;
   private final CallbackMap callbackMap;
   public final Object bucketLock = new Object();
   /**
    * Long.MIN_VALUE means no fetch time has been recorded. getLoadStartTime reads this field under
    * the instance monitor, not bucketLock.
    */
   public long lastFetchTime = Long.MIN_VALUE;
   /** The tray cursor of the cached result the buckets came from, or null. */
   public String cursor;

   public StoryViewerBucketSource(InjectorContext injectorContext) {
      this.callbackMap = new CallbackMap();
      this.provider = new ScopeSnapshot(7, injectorContext);
   }

   /**
    * Parses the merged result's buckets into client models through the model factory.
    */
   public static ImmutableList convertBuckets(StoryViewerBucketSource source, BucketFetchResult fetchResult) {
      TraceSection.begin("StoryViewerBucketSourceAdapter.convertStoryBuckets");

      try {
         return ((StoriesClientModelFactory)ServiceLocator.getService(3, 49298, source.provider)).parseBuckets(fetchResult.buckets);
      } finally {
         TraceSection.end();
      }
   }

   /**
    * Holds callbackMap for the whole bind and then the controller's lock, so the lock order is map
    * first, controller second. When the controller's array reports the adapter as not added,
    * nothing further happens.
    */
   public final void addListener(TrayBucketListener listener) {
      ListenerRegistration adapter = new ListenerRegistration(this, listener);
      synchronized(this.callbackMap) {
         ((BaseMap)this.callbackMap).put(listener, adapter);
         // In the gated path the code only subscribes when data exists; it never fetches and never
         // replays data to the new listener.
         if(((GatekeeperStore)ServiceLocator.getService(6, 41425, this.provider)).isEnabled(285804307224224L)) {
            FetchControllerImpl controller = (FetchControllerImpl)ServiceLocator.getService(1, 49313, this.provider);
            Preconditions.checkNotNull(adapter);
            synchronized(controller.lock) {
               if(controller.listeners.add(adapter)) {
                  FetchControllerImpl.logState(controller);
                  if(controller.snapshot != null) {
                     FetchControllerImpl.subscribe(controller);
                  }

                  if(controller.listeners.size() == 1) {
                     controller.hooks.onAfterBindFirstUi(controller);
                  }
               }
            }
         } else {
            FetchControllerImpl controller = (FetchControllerImpl)ServiceLocator.getService(1, 49313, this.provider);
            // Key for a UI-bound load; fetchSize 0 lets the page size provider decide the count.
            FetchInfo fetchInfo = new FetchInfo("load_ui", 0, null);
            TraceSection.begin("FetchControllerImpl.bindUi");

            try {
               Preconditions.checkNotNull(fetchInfo);
               Preconditions.checkNotNull(adapter);
               synchronized(controller.lock) {
                  if(controller.listeners.add(adapter)) {
                     FetchControllerImpl.logState(controller);
                     // The new listener gets in-memory data by case. Fresh data comes as
                     // MEMORY_FRESH, a running fetch with no pending timeout as MEMORY_TIMEOUT,
                     // and stale data with no fetch running as MEMORY_STALE. A fetch whose timeout
                     // is still pending delivers nothing here.
                     boolean fresh = FetchControllerImpl.isDataFresh(controller, controller.snapshot);
                     boolean hasData = controller.snapshot != null;
                     if(fresh) {
                        ListenerArray targets = new ListenerArray();
                        targets.add(adapter);
                        FetchControllerImpl.postProcessAndNotify(controller, FetchReason.MEMORY_FRESH, targets);
                     } else {
                        boolean fetching = controller.state == SubscriptionState.SUBSCRIBED_AND_FETCHING;
                        if(fetching && controller.pendingTimeout == null) {
                           ListenerArray targets = new ListenerArray();
                           targets.add(adapter);
                           FetchControllerImpl.postProcessAndNotify(controller, FetchReason.MEMORY_TIMEOUT, targets);
                        } else if(!fetching && hasData) {
                           ListenerArray targets = new ListenerArray();
                           targets.add(adapter);
                           FetchControllerImpl.postProcessAndNotify(controller, FetchReason.MEMORY_STALE, targets);
                        }
                     }

                     // With data held it subscribes. Without data it starts an unforced fetch with
                     // a timeout, which returns early if a fetch is already running.
                     if(hasData) {
                        FetchControllerImpl.subscribe(controller);
                     } else {
                        FetchControllerImpl.fetchAndSubscribe(controller, fetchInfo, false, true);
                     }

                     // The first-bind hook fires only when this listener brought the array size to
                     // one.
                     if(controller.listeners.size() == 1) {
                        controller.hooks.onAfterBindFirstUi(controller);
                     }
                  }
               }
            } finally {
               TraceSection.end();
            }
         }
      }
   }

   public final ImmutableList getBuckets() {
      synchronized(this.bucketLock) {
         ImmutableList buckets = this.bucketList;
         if(buckets == null) {
            buckets = EmptyLists.EMPTY;
         }

         return buckets;
      }
   }

   public final void setLoadPhase(int phase) {
   }

   public final void logLoadEvent(FetchOptions options) {
   }

   /**
    * Tracking is reported as off, matching the empty setLoadPhase and logLoadEvent.
    */
   public final boolean isTrackingEnabled() {
      return false;
   }

   public final synchronized long getLoadStartTime() {
      return this.lastFetchTime;
   }

   public final boolean isSessionActive() {
      synchronized(this.bucketLock) {
         BucketsConnection connection = this.storyBuckets;
         return connection != null && connection.active;
      }
   }
}
