/*
 * Process-wide singleton that starts and looks up performance markers. startMarkerAt counts starts
 * per marker id both for the whole process and for the current activity session, resetting the
 * session counts when the session id changes. It builds a MarkerImpl from those counts, the latest
 * interaction timing and a gate flag, then registers it in the shared MarkerStore by marker id and
 * by instance key. Lookups read the store under the store's lock. When the store lock and the
 * PendingSetHolder lock are both held, the store lock is taken first.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Singleton;

@Singleton
public final class MarkerRegistry {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built instance.
     */
    private static volatile MarkerRegistry instance;
    public ScopeSnapshot injector;
    /**
     * Number of starts per marker id for the life of the registry; nothing here decrements it.
     */
    public final Map<Integer, Integer> markerCounts = Collections.synchronizedMap(new HashMap<>());
    /**
     * Number of starts per marker id within the current session; cleared when the session id
     * changes.
     */
    public final Map<Integer, Integer> sessionMarkerCounts = Collections.synchronizedMap(new HashMap<>());
    public final AtomicLong lastSessionId = new AtomicLong(0);

    /**
     * Double-checked creation using the application injector. If ScopeGuard.acquire returns null,
     * no instance is built and the current field value is returned.
     */
    public static final MarkerRegistry getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (MarkerRegistry.class) {
                ScopeGuard scopeGuard = ScopeGuard.acquire(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        MarkerRegistry markerRegistry = new MarkerRegistry(applicationInjector);
                        instance = markerRegistry;
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final PerformanceMarker startMarkerAt(int i, long now) {
        // Per-session counts start over whenever the session changes
        synchronized (this) {
            // Reading and resetting the session under this lock keeps the clear and the new id
            // together. A first call with a session id other than 0 clears the empty map and
            // stores that id.
            long j = ((ActivityProvider) ServiceLocator.lookup(5, 33287, this.injector)).sessionId;
            if (j != this.lastSessionId.get()) {
                this.sessionMarkerCounts.clear();
                this.lastSessionId.set(j);
            }
        }
        int intValue;
        synchronized (this) {
            // Example: the third start of marker 7 stores and reads back 3.
            Integer num = this.markerCounts.get(Integer.valueOf(i));
            if (num == null) {
                this.markerCounts.put(Integer.valueOf(i), Integer.valueOf(1));
            } else {
                this.markerCounts.put(Integer.valueOf(i), Integer.valueOf(num.intValue() + 1));
            }
            intValue = this.markerCounts.get(Integer.valueOf(i)).intValue();
        }
        ScopeSnapshot scopeSnapshot = this.injector;
        MarkerStore markerStore = (MarkerStore) ServiceLocator.lookup(8, 27530, scopeSnapshot);
        QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator.lookup(0, 41587, scopeSnapshot);
        Clock4 clock4 = (Clock4) ServiceLocator.lookup(1, 10, scopeSnapshot);
        Clock5 clock5 = (Clock5) ServiceLocator.lookup(2, 17468, scopeSnapshot);
        ErrorReporter7 errorReporter7 = (ErrorReporter7) ServiceLocator.lookup(3, 16967, scopeSnapshot);
        ConnectionInfo connectionInfo = (ConnectionInfo) ServiceLocator.lookup(7, 33279, scopeSnapshot);
        AppStateTracker appStateTracker = (AppStateTracker) ServiceLocator.lookup(9, 25697, scopeSnapshot);
        int intValue2;
        synchronized (this) {
            // Same counting, per session. After a session change the first start of an id reads 1
            // again.
            Integer num2 = this.sessionMarkerCounts.get(Integer.valueOf(i));
            if (num2 == null) {
                this.sessionMarkerCounts.put(Integer.valueOf(i), Integer.valueOf(1));
            } else {
                this.sessionMarkerCounts.put(Integer.valueOf(i), Integer.valueOf(num2.intValue() + 1));
            }
            intValue2 = this.sessionMarkerCounts.get(Integer.valueOf(i)).intValue();
        }
        // Start, end and name of the latest interaction are copied into the new marker.
        long j2 = ((InteractionTimingTracker) ServiceLocator.lookup(6, 33272, this.injector)).lastInteractionStart.get();
        long j3 = ((InteractionTimingTracker) ServiceLocator.lookup(6, 33272, this.injector)).lastInteractionEnd.get();
        String interactionName = ((InteractionTimingTracker) ServiceLocator.lookup(6, 33272, this.injector)).lastInteractionName;
        boolean enabled = ((GatekeeperStore2) ServiceLocator.lookup(4, 49377, this.injector)).isEnabled(1180, false);
        PerformanceMarker markerImpl = new MarkerImpl(markerStore, quickPerformanceLogger, clock4, clock5, errorReporter7, connectionInfo, appStateTracker, i, intValue, intValue2, now, true, j2, j3, interactionName, enabled);
        MarkerStore store = (MarkerStore) ServiceLocator.lookup(8, 27530, this.injector);
        synchronized (store) {
            // The broadcast subscription is created on the first marker start for this store. The
            // flag is set under the store lock, so only one subscription is made.
            if (!store.listenerRegistered) {
                store.listenerRegistered = true;
                EventSubscriptionBuilder subscriptionBuilder = store.broadcastRegistrarFactory.newSubscription();
                subscriptionBuilder.addAction(StringTable.$const$string(1), new StoreListener(store));
                subscriptionBuilder.build().start();
            }
            int markerId = markerImpl.getMarkerId();
            long idKey = markerId;
            PerformanceMarker performanceMarker = (PerformanceMarker) store.markersById.get(idKey);
            // If a marker with the same id is still registered, both markers are flagged as
            // overlapping. The new one then replaces it in markersById, but the old one stays
            // reachable by its instance key.
            if (performanceMarker != null) {
                markerImpl.annotate("ttrc_marker_overlap", true);
                performanceMarker.annotate("ttrc_marker_overlap", true);
            }
            store.markersByKey.put(markerImpl.getInstanceKey(), markerImpl);
            store.markersById.put(idKey, markerImpl);
            // Counts how many registered markers share this id, so MarkerStore.removeMarker can
            // tell when the last one leaves.
            int count = store.activeCounts.get(markerId, 0);
            store.activeCounts.put(markerId, count + 1);
            PendingSetHolder pendingSetHolder = (PendingSetHolder) ServiceLocator.lookup(0, 24674, store.injector);
            // Lock order is store first, then pending set, which matches MarkerStore.removeMarker.
            synchronized (pendingSetHolder) {
                pendingSetHolder.knownIds.add(markerId);
            }
        }
        return markerImpl;
    }

    /**
     * Returns the marker most recently registered under this id, or null when none is registered.
     */
    public final PerformanceMarker getMarker(int i) {
        PerformanceMarker performanceMarker;
        MarkerStore markerStore = (MarkerStore) ServiceLocator.lookup(8, 27530, this.injector);
        synchronized (markerStore) {
            performanceMarker = (PerformanceMarker) markerStore.markersById.get((long) i);
        }
        return performanceMarker;
    }

    public final PerformanceMarker getMarkerById(int i) {
        return getMarker(i);
    }

    /**
     * Starts a marker stamped with the current Clock4 time.
     */
    public final PerformanceMarker startMarker(int i) {
        return startMarkerAt(i, ((Clock4) ServiceLocator.lookup(1, 10, this.injector)).now());
    }

    public final PerformanceMarker createMarker(int i) {
        return startMarker(i);
    }

    private MarkerRegistry(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(10, injectorContext);
    }

    /**
     * Returns the marker registered under this instance key, or null.
     */
    public final PerformanceMarker getMarkerByKey(long j) {
        PerformanceMarker performanceMarker;
        MarkerStore markerStore = (MarkerStore) ServiceLocator.lookup(8, 27530, this.injector);
        synchronized (markerStore) {
            performanceMarker = (PerformanceMarker) markerStore.markersByKey.get(j);
        }
        return performanceMarker;
    }
}
