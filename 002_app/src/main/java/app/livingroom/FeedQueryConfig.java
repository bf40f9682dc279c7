/*
 * Holds the feed query settings as one shared object, whose static instance is filled in by
 * FeedQueryConfigProvider and whose values come from the mobile config store.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FeedQueryConfig {
    public static volatile FeedQueryConfig instance;
    public final GatekeeperStore config;
    public volatile int cachedHeight = -1;
    public volatile int cachedWidth = -1;
    private volatile int cachedLimit = -1;
    public boolean overrideEnabled = false;
    public volatile boolean reloadEnabled = false;
    public volatile boolean cacheEnabled = false;
    public boolean debugEnabled = false;

    public FeedQueryConfig(InjectorContext injector) {
        this.config = MobileConfigProvider.getInstance(injector);
    }

    /**
     * The value is looked up once with default 8 and then cached; -1 means not yet read, so a
     * stored value of -1 would repeat the lookup on every call.
     */
    public final int getLimit() {
        if (this.cachedLimit == -1) {
            this.cachedLimit = this.config.getIntParamWithDefault(563675802894816L, 8);
        }
        return this.cachedLimit;
    }
}
