/*
 * A singleton holding an injector context next to a search config and an assisted search provider,
 * all set once in the constructor. Because the static instance field is volatile, an instance
 * stored there by one thread is visible to the others.
 */
package app.livingroom;

import com.facebook.inject.AssistedProvider;

import javax.inject.Singleton;

@Singleton
public final class ScopedSearchHelper {
    public static volatile ScopedSearchHelper instance;

    public final InjectorContext injector;
    public final SearchConfig searchConfig;
    public final AssistedProvider searchProvider;

    public ScopedSearchHelper(InjectorContext injector, SearchConfig searchConfig, AssistedProvider searchProvider) {
        this.injector = injector;
        this.searchConfig = searchConfig;
        this.searchProvider = searchProvider;
    }
}
