package app.livingroom;

/**
 * The channel feed's one shared preloader: asking for it builds it ahead of the feed's first video,
 * with the services of the app's injector.
 */
public final class ChannelFeedPreloader {
    private static volatile ChannelFeedPreloader instance;
    public final ScopeSnapshot injector;

    private ChannelFeedPreloader(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public static ChannelFeedPreloader preload(InjectorContext injector) {
        if (instance == null) {
            synchronized (ChannelFeedPreloader.class) {
                if (instance == null) {
                    instance = new ChannelFeedPreloader(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
