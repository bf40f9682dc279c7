package app.livingroom;

import com.facebook.inject.AssistedProvider;

public final class ScopedSearchCache {
    public final SearchConfig searchConfig;
    public final AssistedProvider searchProvider;

    public ScopedSearchCache(SearchConfig searchConfig, AssistedProvider searchProvider) {
        this.searchConfig = searchConfig;
        this.searchProvider = searchProvider;
    }

    public static volatile ScopedSearchCache instance;
}
