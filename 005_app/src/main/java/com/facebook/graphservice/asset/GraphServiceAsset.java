/*
 * Keeps the injector context it was built with in one public final field.
 */
package com.facebook.graphservice.asset;

import app.livingroom.InjectorContext;

public final class GraphServiceAsset {
    public final InjectorContext injector;

    public GraphServiceAsset(InjectorContext injector) {
        this.injector = injector;
    }
}
