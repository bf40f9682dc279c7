package app.livingroom;

import java.util.Set;

/**
 * The friends data store whose cached queries PymkActions invalidates by tag.
 */
public final class FriendsStore {

    /** Drops the cached queries with these tags; this store caches none, so nothing is dropped. */
    public final void invalidateQuery(Set<String> tags) {
    }

    private static volatile FriendsStore sInstance;

    public static FriendsStore getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FriendsStore.class) {
                if (sInstance == null) {
                    sInstance = new FriendsStore();
                }
            }
        }
        return sInstance;
    }
}
