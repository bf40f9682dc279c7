/*
 * Process-wide cache of megaphones keyed by location, plus the set of locations with a fetch in
 * flight. Fetch callbacks fill the cache, the dismisser swaps entries for EMPTY, and both call
 * notifyLocation afterwards. clearUserData empties both collections.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Store Megaphone information.
 */
@Singleton
public final class MegaphoneStore implements UserDataClearable {
    private static volatile MegaphoneStore instance;
    /**
     * Stored by MegaphoneDismisser in place of a dismissed entry: a null megaphone with expiry 0.
     */
    public static final CachedMegaphone EMPTY = new CachedMegaphone(null, 0);
    public Handler mainHandler;
    public final Clock5 clock;
    public final MegaphoneFetcher fetcher;
    public Map megaphonesByLocation;
    private MappedValue notifier;
    /**
     * Locations with a fetch in flight. MegaphoneFetchCallback removes its location on success or
     * failure. Like the cache, this set is backed by a concurrent map.
     */
    public Set pendingLocations;

    private MegaphoneStore(Clock5 clock, MegaphoneFetcher megaphoneFetcher) {
        this.clock = clock;
        this.fetcher = megaphoneFetcher;
        this.megaphonesByLocation = ConcurrentMaps.newMap();
        NotifierSource notifierSource = new NotifierSource();
        Object source = notifierSource;
        // Wrapped unless it already is an adapter or an immutable value
        this.notifier = !(source instanceof NotifierAdapter) && !(source instanceof ImmutableMappedValue)
                ? (MappedValue) new NotifierAdapter(notifierSource, null) : (MappedValue) source;
        this.pendingLocations = Collections.newSetFromMap(ConcurrentMaps.newMap());
    }

    public static final MegaphoneStore getInstance(InjectorContext injector) {
        // The volatile field is read without the lock first, and construction happens under the
        // class lock. If ScopeGuard.enter returns null, nothing is built and the current value,
        // possibly null, is returned.
        if (instance == null) {
            synchronized (MegaphoneStore.class) {
                ScopeGuard lp = ScopeGuard.enter(instance, injector);
                if (lp != null) {
                    try {
                        InjectorContext injectorContext = injector.getApplicationInjector();
                        Clock5 clock = ClockProvider.create();
                        MegaphoneFetcher megaphoneFetcher =
                                new MegaphoneFetcher(injectorContext, ResourcesProvider.getResources(injectorContext));
                        StoreDependencyProvider.getInstance(injectorContext);
                        instance = new MegaphoneStore(clock, megaphoneFetcher);
                    } finally {
                        lp.close();
                    }
                }
            }
        }
        return instance;
    }

    public static final void notifyLocation(MegaphoneStore megaphoneStore, GraphQLMegaphoneLocation graphQLMegaphoneLocation) {
        for (Object obj : megaphoneStore.notifier.getAll(graphQLMegaphoneLocation)) {
            // The main-thread Handler is created on the first registered entry seen and reused
            // after that.
            if (megaphoneStore.mainHandler == null) {
                megaphoneStore.mainHandler = new Handler(Looper.getMainLooper());
            }
            // Posts one empty runnable per entry registered for the location; the entries
            // themselves are not called here.
            megaphoneStore.mainHandler.post(new MegaphoneStoreNoOpRunnable());
        }
    }

    /**
     * Drops every cached megaphone and pending mark; the notifier's registrations stay.
     */
    public final void clearUserData() {
        this.megaphonesByLocation.clear();
        this.pendingLocations.clear();
    }
}
