/*
 * Holds one cached fetch result for a keyed tray query and coordinates fetching, subscribing to
 * updates and notifying listeners. The static helpers take no lock themselves; automatedRefresh,
 * getData and the listener binding in StoryViewerBucketSource hold lock around them. The helpers
 * move state from UNSUBSCRIBED to SUBSCRIBED or SUBSCRIBED_AND_FETCHING and store a
 * FetchControllerCallback for the data store to call back. Query building and result merging go
 * through the FetchStrategy, and the hook object runs before and after each fetch and after each
 * data change. Snapshot freshness is judged against a nine-minute age limit.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FetchControllerImpl {
   public final FetchStrategy queryOps;
   /**
    * A null snapshot means no data is held; getData, subscribe and the listener-binding code all
    * branch on it.
    */
   public FetchRequestSnapshot snapshot;
   public SubscriptionState state;
   /**
    * Non-null once a fetch timeout has been scheduled. A fetching state with no pending timeout
    * lets a newly bound listener receive the in-memory data as MEMORY_TIMEOUT.
    */
   public Runnable pendingTimeout;
   /**
    * Callback for the most recent fetch or subscription; each fetch or subscribe replaces it.
    */
   public FetchControllerCallback callback;
   /**
    * Monitor that callers hold around snapshot, state and listeners.
    */
   public final Object lock;
   public ScopeSnapshot provider;
   public final ListenerArray listeners;
   public final FetchListenerDispatcher dispatcher;
   public final BaseStoryTrayFetchHooks hooks;

   public FetchControllerImpl(InjectorContext injectorContext, FetchControllerScope scope, FetchStrategy queryOps, BaseStoryTrayFetchHooks hooks, APAProviderShape0S0000000 dispatcherProvider) {
      this.lock = new Object();
      this.state = SubscriptionState.UNSUBSCRIBED;
      this.listeners = new ListenerArray();
      this.provider = new ScopeSnapshot(5, injectorContext);
      this.queryOps = queryOps;
      this.hooks = hooks;
      this.dispatcher = new FetchListenerDispatcher(dispatcherProvider);
   }

   public static void logState(FetchControllerImpl controller) {
      // The collected values are not read afterwards.
      Object[] values = new Object[5];
      values[0] = controller.state;
      FetchRequestSnapshot snapshot = controller.snapshot;
      values[1] = snapshot != null;
      values[2] = snapshot != null && isDataFresh(controller, snapshot);
      values[3] = controller.pendingTimeout != null;
      values[4] = controller.listeners.size();
   }

   /**
    * Returns the merged value of the current snapshot under the lock, or null if nothing is held.
    */
   public final Object getData() {
      synchronized(this.lock) {
         FetchRequestSnapshot snapshot = this.snapshot;
         Object value;
         if(snapshot == null) {
            value = null;
         } else {
            value = snapshot.value;
         }

         return value;
      }
   }

   /**
    * Forces a new fetch even while one is running and schedules no timeout. A null key throws
    * NullPointerException before the lock is taken.
    */
   public final void automatedRefresh(Object key) {
      TraceSection.begin("FetchControllerImpl.automatedRefresh");

      try {
         Preconditions.checkNotNull(key);
         synchronized(this.lock) {
            logState(this);
            fetchAndSubscribe(this, key, true, false);
         }
      } finally {
         TraceSection.end();
      }

   }

   /**
    * Does nothing unless the state is UNSUBSCRIBED, and throws IllegalStateException when no
    * snapshot exists, so callers check snapshot first. The subscription reuses the snapshot's key,
    * count and data, and passes false where fetch callbacks pass true.
    */
   public static void subscribe(FetchControllerImpl controller) {
      if(controller.state == SubscriptionState.UNSUBSCRIBED) {
         TraceSection.begin("graphQLSubscribe");

         try {
            FetchRequestSnapshot snapshot = controller.snapshot;
            if(snapshot == null) {
               throw new IllegalStateException("Can't subscribe with null data");
            }

            SubscriptionState subscribed = SubscriptionState.SUBSCRIBED;
            if(controller.state != subscribed) {
               controller.state = subscribed;
            }

            FetchControllerCallback subscription = controller.callback = new FetchControllerCallback(controller, snapshot.key, snapshot.count, false);
            ScopeSnapshot scope = controller.provider;
            ((CrfDataStore)ServiceLocator.getService(1, 27417, scope))
                  .subscribe("fetchController", snapshot.data, subscription, (ExecutorService)ServiceLocator.getService(3, 33941, scope), true);
         } finally {
            TraceSection.end();
         }

      }
   }

   /**
    * Does nothing when there is no snapshot or the target list is empty. Otherwise it re-merges
    * the snapshot's raw extra through the strategy, stores a new snapshot carrying the merged
    * value, delivers that value to the given targets only, and then runs the data-changed hook
    * with the stored snapshot's fields.
    */
   public static void postProcessAndNotify(FetchControllerImpl controller, FetchReason reason, ListenerArray targets) {
      if(controller.snapshot != null && !targets.isEmpty()) {
         TraceSection.beginFormatted("postProcessAndNotifyDataChanged_%s", reason);

         try {
            FetchRequestSnapshot previous = controller.snapshot;
            Object key = previous.key;
            // Only value changes; key, data, extra, freshness, timestamp and count carry over, so
            // repeated calls re-merge from the same raw extra.
            FetchRequestSnapshot updated = controller.snapshot = new FetchRequestSnapshot(key, controller.queryOps.mergeBuckets(reason, key, previous.extra), previous.data, previous.extra, previous.isFresh, previous.timestamp, previous.count);
            controller.dispatcher.dispatch(targets, updated.value);
            BaseStoryTrayFetchHooks hooks = controller.hooks;
            FetchRequestSnapshot current = controller.snapshot;
            hooks.onAfterDataChanged(reason, current.key, current.extra, current.value);
         } finally {
            TraceSection.end();
         }

      }
   }

   public static void fetchAndSubscribe(FetchControllerImpl controller, Object key, boolean force, boolean scheduleTimeout) {
      // Unless forced, the call returns at once while a fetch is already running, so a second
      // unforced bind does not start another fetch.
      if(!force && controller.state == SubscriptionState.SUBSCRIBED_AND_FETCHING) {
         return;
      }

      TraceSection.begin("graphQLFetchAndSubscribe");

      try {
         SubscriptionState fetching = SubscriptionState.SUBSCRIBED_AND_FETCHING;
         if(controller.state != fetching) {
            controller.state = fetching;
         }

         // The strategy's count sizes both the callback and the request.
         int count = controller.queryOps.getBucketCount(key);
         BaseStoryTrayFetchHooks hooks = controller.hooks;
         TraceSection.begin("BaseStoriesTrayFetchControllerHooks.onBeforeFetchAndSubscribe");

         try {
            String clientSessionId = ((ClientInfoProvider)ServiceLocator.getService(6, 25051, hooks.provider)).getClientSessionId();
            ((FetchLoggerHolder)ServiceLocator.getService(3, 49333, hooks.provider)).startSession(clientSessionId);
         } finally {
            TraceSection.end();
         }

         controller.callback = new FetchControllerCallback(controller, key, count, true);
         GraphQLRequest request = controller.queryOps.getBucketAt(key, count);
         if(((GatekeeperStore)ServiceLocator.getService(2, 41425, controller.provider)).isEnabled(285804307027613L) && controller.snapshot != null) {
            request.setMinAge(0L);
            request.setMaxAge(0L);
         }

         ScopeSnapshot scope = controller.provider;
         ((CrfDataStore)ServiceLocator.getService(1, 27417, scope))
               .fetch("fetchController", request, controller.callback, (ExecutorService)ServiceLocator.getService(3, 33941, scope));
         // A 2000 ms timeout is scheduled only when the caller asks for one and the gate is off;
         // the runnable is kept in pendingTimeout.
         if(scheduleTimeout && !((GatekeeperStore)ServiceLocator.getService(2, 41425, controller.provider)).isEnabled(285804306044561L)) {
            FetchControllerTimeoutRunnable timeout = (FetchControllerTimeoutRunnable)(controller.pendingTimeout = new FetchControllerTimeoutRunnable(controller));
            ((ScheduledExecutorService)ServiceLocator.getService(4, 33934, controller.provider)).schedule(timeout, 2000L, TimeUnit.MILLISECONDS);
         }

         BaseStoryTrayFetchHooks afterHooks = controller.hooks;
         TraceSection.begin("BaseStoriesTrayFetchControllerHooks.onAfterFetchAndSubscribe");

         try {
            ((FeedPerformanceTracer)ServiceLocator.getService(8, 33836, afterHooks.provider)).markPoint(StringConstants2.$const$string(270));
            // A new random id for each fetch, read later by onAfterDataChanged for tray-load
            // logging.
            afterHooks.sourceName = UuidGenerator.generate().toString();
         } finally {
            TraceSection.end();
         }
      } finally {
         TraceSection.end();
      }

   }

   /**
    * Returns true only when the snapshot is marked fresh and is younger than 540000 ms, which is
    * nine minutes. For example, a snapshot stamped at 0 is fresh at 539999 and stale at 540000.
    * Null and non-fresh snapshots return false.
    */
   public static boolean isDataFresh(FetchControllerImpl controller, FetchRequestSnapshot snapshot) {
      boolean fresh = false;
      if(snapshot != null) {
         if(snapshot.isFresh) {
            long age = ((Clock4)ServiceLocator.getService(0, 10, controller.provider)).now() - snapshot.timestamp;
            fresh = true;
            if(age < 540000L) {
               return fresh;
            }
         }

         fresh = false;
      }

      return fresh;
   }

}
