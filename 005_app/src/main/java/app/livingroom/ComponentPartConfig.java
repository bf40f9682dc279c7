package app.livingroom;

import javax.inject.Singleton;

/**
 * The allow and deny lists start empty. isAllowedForFeed fills them once, when first needed.
 */
@Singleton
public final class ComponentPartConfig {
    public static volatile ComponentPartConfig sInstance;
    public final SlidingWindowEventTracker allowlist = new SlidingWindowEventTracker();
    public final SlidingWindowEventTracker denylist = new SlidingWindowEventTracker();
    public final GatekeeperStore configProvider;
    public volatile boolean isLoaded = false;

    public ComponentPartConfig(InjectorContext injectorContext) {
        this.configProvider = MobileConfigProvider.getInstance(injectorContext);
    }
}
