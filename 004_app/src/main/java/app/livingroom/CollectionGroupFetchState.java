/*
 * Holds a per-user flag that records whether the collection-group list fetch has been started,
 * along with the cache registry used to start that fetch. getInstance returns one instance per
 * user scope and builds it through the shared scope holder on first entry.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class CollectionGroupFetchState {
    private static UserScopedInjection sScopeHolder;
    /**
     * CollectionGroupsClickListener sets this to true while holding this object's lock, so it
     * starts the fetch at most once per instance.
     */
    public boolean hasFetchedCollections;
    public final MarkerRegistry collectionGroupCache;

    private CollectionGroupFetchState(InjectorContext injector) {
        this.collectionGroupCache = MarkerRegistry.getInstance(injector);
    }

    public static final CollectionGroupFetchState getInstance(InjectorContext injector) {
        CollectionGroupFetchState collectionGroupFetchState;
        synchronized (CollectionGroupFetchState.class) {
            sScopeHolder = UserScopedInjection.obtain(sScopeHolder);
            try {
                // When enter reports a new scope entry, the instance is built with the scope-aware
                // injector. Otherwise the value already stored in the holder is returned.
                if (sScopeHolder.enter(injector)) {
                    InjectorContext injectorContext = (InjectorContext) (sScopeHolder).getScopeAwareInjector();
                    sScopeHolder.value = new CollectionGroupFetchState(injectorContext);
                }
                collectionGroupFetchState = (CollectionGroupFetchState) (sScopeHolder).value;
            } catch (Throwable th) {
                // release runs on both the failure path and the success path below, so the holder
                // is never left entered.
                sScopeHolder.release();
                throw th;
            }
            sScopeHolder.release();
        }
        return collectionGroupFetchState;
    }
}
