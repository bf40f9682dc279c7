/*
 * Holds only a ScopeSnapshot built from the InjectorContext passed in; instances come from the
 * static create factory because the constructor is private.
 */
package com.facebook.audience.snacks.prefetch;

import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;

public final class StoriesVideoBackgroundPrefetchRequestCancelJob {

    public ScopeSnapshot injector;

    public static final StoriesVideoBackgroundPrefetchRequestCancelJob create(InjectorContext injectorContext) {
        return new StoriesVideoBackgroundPrefetchRequestCancelJob(injectorContext);
    }

    private StoriesVideoBackgroundPrefetchRequestCancelJob(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(2, injectorContext);
    }
}
