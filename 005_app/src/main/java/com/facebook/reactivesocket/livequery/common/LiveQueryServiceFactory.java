/*
 * Builds a LiveQueryService by looking it up in ServiceLocator under a fixed key, scoped through a
 * ScopedProvider wrapped around the given injector context.
 */
package com.facebook.reactivesocket.livequery.common;

import app.livingroom.InjectorContext;
import app.livingroom.ScopedProvider;
import app.livingroom.ServiceLocator;
public class LiveQueryServiceFactory {
    private ScopedProvider injectionContext;

    public LiveQueryServiceFactory(InjectorContext injectionContext) {
        this.injectionContext = new ScopedProvider(0, injectionContext);
    }

    public LiveQueryService build() {
        return (LiveQueryService) ServiceLocator.get(33868, this.injectionContext);
    }
}
