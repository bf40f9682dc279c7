package app.livingroom;

/**
 * How feed stories are built for rendering (service 33780): drop stories already shown when the
 * cache loads, keep the edges' cursor text, and build edges for compact rendering.
 * The feed sets these when it is configured; all are off until then.
 */
public final class FeedRenderConfig {
    private static volatile FeedRenderConfig instance;
    public volatile boolean dedupOnCacheLoad;
    public volatile boolean cursorEnabled;
    public volatile boolean compactRendering;

    public static FeedRenderConfig getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedRenderConfig.class) {
                if (instance == null) {
                    instance = new FeedRenderConfig();
                }
            }
        }
        return instance;
    }
}
