/*
 * Keeps only the unit loaders that report they can handle the given params, along with a
 * background executor, a callback bound to this store and a back-reference to the controller.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.photos.creativelab.phototools.ui.params.PhotoToolsParams;

import java.util.Set;

public final class CreativeLabFeedStore {
    public final ResultCallback6 listener = new CreativeLabFeedStoreCallback(this);

    public final ImmutableSet unitFilters;
    public final BackgroundExecutor2 logger;

    /**
     * CreativeLabFeedController's constructor assigns this while holding this store's lock.
     */
    public CreativeLabFeedController controller;

    public CreativeLabFeedStore(InjectorContext injector, Set unitFilters, PhotoToolsParams params) {
        this.logger = ExecutorProvider.getBackgroundExecutor(injector);
        ImmutableSet.Builder onEnabledUnitFilters = ImmutableSet.builder();
        // Every element must be a PhotoToolsLoader; the set is filtered once, at construction.
        for (PhotoToolsLoader unitFilter : (Set<PhotoToolsLoader>) unitFilters) {
            if (unitFilter.canHandle(params)) {
                onEnabledUnitFilters.add(unitFilter);
            }
        }
        this.unitFilters = onEnabledUnitFilters.build();
    }
}
