package app.livingroom;

import javax.inject.Singleton;

/** How feed parts lay out their component trees: whether a kept tree is measured off the main thread. */
@Singleton
public final class FeedLayoutSettings {
    public static volatile FeedLayoutSettings sInstance;
    public volatile boolean asyncMeasureEnabled;

    public static final FeedLayoutSettings getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (FeedLayoutSettings.class) {
                if (sInstance == null) {
                    sInstance = new FeedLayoutSettings();
                }
            }
        }
        return sInstance;
    }

    public boolean isAsyncMeasureEnabled() {
        return asyncMeasureEnabled;
    }
}
