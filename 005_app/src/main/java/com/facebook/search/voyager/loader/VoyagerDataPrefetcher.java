/*
 * Stores the injector context given at construction in a public final field, its only instance
 * state.
 */
package com.facebook.search.voyager.loader;

import app.livingroom.InjectorContext;
import app.livingroom.UserScopedInjection;

public final class VoyagerDataPrefetcher {
    public static UserScopedInjection A02;

    public final InjectorContext injector;

    public VoyagerDataPrefetcher(InjectorContext injector) {
        this.injector = injector;
    }
}
