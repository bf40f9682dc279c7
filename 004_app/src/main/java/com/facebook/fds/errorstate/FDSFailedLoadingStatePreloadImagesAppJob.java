/*
 * Context-scoped class whose only work is to wrap the injector it is built with in a
 * ScopeSnapshot, passing 1 as the first argument.
 */
package com.facebook.fds.errorstate;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FDSFailedLoadingStatePreloadImagesAppJob {
    public ScopeSnapshot preloadHelper;
    public static ContextScopedInjection sInstance;

    public FDSFailedLoadingStatePreloadImagesAppJob(final InjectorContext injectorContext) {
        this.preloadHelper = new ScopeSnapshot(1, injectorContext);
    }
}
