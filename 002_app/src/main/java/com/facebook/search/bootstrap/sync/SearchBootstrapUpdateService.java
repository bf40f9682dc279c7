package com.facebook.search.bootstrap.sync;

import app.livingroom.BootstrapUpdateTask;
import app.livingroom.ExecutorProvider;
import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;

import com.facebook.graphservice.modelutil.GSTModel;

/**
 * Applies the server's updates to the search bootstrap data on the background pool, such as the
 * entities it says to remove.
 */
public final class SearchBootstrapUpdateService {
    public final ScopeSnapshot injector;
    private final InjectorLike injectorLike;

    public SearchBootstrapUpdateService(InjectorLike injector) {
        this.injectorLike = injector;
        this.injector = new ScopeSnapshot(9, injector);
    }

    /** Removes the entities the update lists, and their ids from the keyword suggestions. */
    public final void removeEntities(GSTModel update) {
        ExecutorProvider.getBackgroundExecutor(this.injectorLike).execute(new BootstrapUpdateTask(this, update));
    }
}
