package app.livingroom;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

/**
 * The device videos last read by PhotoLoader (binding 17674). The list is swapped whole and read
 * under lock, so a reader never sees one half set; it is empty until the first read ends.
 */
@Singleton
public final class LocalVideoStore {
    private static volatile LocalVideoStore instance;

    public final Object lock = new Object();
    public ImmutableList videos = ImmutableList.of();

    public static LocalVideoStore getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (LocalVideoStore.class) {
                if (instance == null) {
                    instance = new LocalVideoStore();
                }
            }
        }
        return instance;
    }
}
