package app.livingroom;

import java.io.File;

/** The feed's tree cache: story trees serialized to files under the app's cache directory. */
public final class FeedCacheStore extends TreeCacheStore {
    private static final String DIRECTORY_NAME = "feed_tree_cache";

    public FeedCacheStore(InjectorContext injectorContext) {
        super(new File(ContextProvider.getAppContext(injectorContext).getCacheDir(), DIRECTORY_NAME));
    }
}
