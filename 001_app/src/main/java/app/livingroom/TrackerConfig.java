package app.livingroom;

import javax.inject.Singleton;

/** Settings of the frame trackers: how many frames a batch holds. */
@Singleton
public final class TrackerConfig {
    private static volatile TrackerConfig instance;
    public int batchSize = 100;

    public static TrackerConfig getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (TrackerConfig.class) {
                if (instance == null) {
                    instance = new TrackerConfig();
                }
            }
        }
        return instance;
    }
}
