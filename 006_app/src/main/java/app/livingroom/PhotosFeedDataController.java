/*
 * Holds what a photos feed needs: a prefetch cache provider, a perf logger holder, the config
 * store and the story data, plus an adapter updater built around this controller. resolveLimit
 * reads a page limit from the config store on first use and reuses it afterwards.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class PhotosFeedDataController implements CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A07(PhotosFeedDataController.class, "photos_feed");
    public Integer cachedLimit;
    public final AdapterUpdater adapterUpdater;
    public final StoryData controller;
    private final GatekeeperStore gatekeeperStore;
    public PrefetchCache fetchCache;
    public PhotosFeedFragment fragment;
    public int pageLimit;
    public final PrefetchCacheProvider perfLogger;
    public final PhotosPerfLoggerHolder scrollTracker;

    public PhotosFeedDataController(
        InjectorLike injectorContext,
        StoryData storyData) {
        this.perfLogger = PrefetchCacheProvider.getInstance(injectorContext);
        this.gatekeeperStore = MobileConfigProvider.getInstance(injectorContext);
        this.scrollTracker = PhotosPerfLoggerHolder.get(injectorContext);
        this.controller = storyData;
        this.adapterUpdater = new AdapterUpdater(this);
    }

    // reads the limit from config once and caches it
    public static int resolveLimit(PhotosFeedDataController controller) {
        if (controller.cachedLimit == null) {
            // 20 is passed as the fallback value. Once cachedLimit is non-null the config is not
            // read again, so later changes are not seen unless the field is set back to null.
            controller.cachedLimit = ((ExperimentConfig3) controller.gatekeeperStore).getInt(570668009654837L, 20);
        }
        return ((Integer) controller.cachedLimit).intValue();
    }
}
