package app.livingroom;

/**
 * The mobile config store as the feed and video code reads it: the application's one store,
 * reached from any injector.
 */
public interface ConfigStore extends ConfigReader {
    static ConfigStore getInstance(InjectorLike injector) {
        return MobileConfigProvider.getInstance(injector);
    }

    static ConfigStore get(InjectorLike injector) {
        return getInstance(injector);
    }

    /** A gate read for the given caller slot; the slot only tells the callers apart. */
    static boolean getBoolean(ConfigStore store, int slot, long key) {
        return store.getBoolean(key);
    }

    default String readString(long key) {
        return getString(key);
    }
}
