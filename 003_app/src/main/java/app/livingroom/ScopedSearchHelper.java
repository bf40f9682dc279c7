package app.livingroom;

import com.facebook.inject.AssistedProvider;

public final class ScopedSearchHelper {
    public final InjectorContext injector;
    public final SearchConfig searchConfig;
    public final AssistedProvider searchProvider;

    public ScopedSearchHelper(InjectorContext injector, SearchConfig searchConfig, AssistedProvider searchProvider) {
        this.injector = injector;
        this.searchConfig = searchConfig;
        this.searchProvider = searchProvider;
    }

    public static volatile ScopedSearchHelper instance;
}
