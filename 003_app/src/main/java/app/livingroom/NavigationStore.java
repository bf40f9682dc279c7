package app.livingroom;

import android.util.LruCache;

import javax.inject.Singleton;

/** The screens the app's navigation has registered, by key, the latest ones kept. */
@Singleton
public final class NavigationStore {
    public static volatile NavigationStore instance;

    private static final int MAX_ENTRIES = 64;

    public final InjectorContext injector;
    public final LruCache<String, Object> registry = new LruCache<>(MAX_ENTRIES);

    public NavigationStore(InjectorContext injector) {
        this.injector = injector;
    }
}
