/*
 * Singleton that holds the MarkerRegistry fetched at construction, along with a mutable
 * PerformanceMarker slot.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SocalMapManager {
    public static volatile SocalMapManager sInstance;
    public PerformanceMarker mCache;
    public final MarkerRegistry mProvider;

    public SocalMapManager(InjectorContext injector) {
        mProvider = MarkerRegistry.getInstance(injector);
    }
}
