/*
 * Builds the provider by looking it up in ServiceLocator under a fixed key, through a
 * ScopedProvider wrapped around the injector context given at construction.
 */
package com.facebook.reactivesocket.flipper.common;

import app.livingroom.InjectorContext;
import app.livingroom.ScopedProvider;
import app.livingroom.ServiceLocator;
public class FlipperLiveDataProviderFactory {
    private ScopedProvider injectionContext;

    public FlipperLiveDataProviderFactory(InjectorContext injectionContext) {
        this.injectionContext = new ScopedProvider(0, injectionContext);
    }

    public FlipperLiveDataProvider build() {
        return (FlipperLiveDataProvider) ServiceLocator.get(34019, this.injectionContext);
    }
}
