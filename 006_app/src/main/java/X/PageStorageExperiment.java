package X;

import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorLike;
import app.livingroom.MobileConfigModule;

/**
 * Whether page screens read a page's name from the page profile store rather than the name
 * cache. No file gives its config id, so it reads a placeholder id of its own.
 */
public final class PageStorageExperiment {
    private static final long PAGE_PROFILE_STORAGE = 286959650000101L;
    private final InjectorLike injector;

    public PageStorageExperiment(InjectorLike injector) {
        this.injector = injector;
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) MobileConfigModule.getInstance(this.injector)).getBoolean(PAGE_PROFILE_STORAGE);
    }
}
