/*
 * A singleton holding the search config and assisted search provider it was built with. The static
 * instance field is volatile, so a value written by one thread is seen by the others.
 */
package app.livingroom;

import com.facebook.inject.AssistedProvider;

import javax.inject.Singleton;

@Singleton
public final class ScopedSearchCache {
    public static volatile ScopedSearchCache instance;

    public final SearchConfig searchConfig;
    public final AssistedProvider searchProvider;

    public ScopedSearchCache(SearchConfig searchConfig, AssistedProvider searchProvider) {
        this.searchConfig = searchConfig;
        this.searchProvider = searchProvider;
    }
}
