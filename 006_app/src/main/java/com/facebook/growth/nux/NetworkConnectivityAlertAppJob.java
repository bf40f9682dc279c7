/*
 * Holds a three-slot ScopeSnapshot built from the given injector context. The static create method
 * is the only way to get an instance, because the constructor is private.
 */
package com.facebook.growth.nux;

import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;

public final class NetworkConnectivityAlertAppJob {
    public ScopeSnapshot injector;

    public static final NetworkConnectivityAlertAppJob create(InjectorContext injectorContext) {
        return new NetworkConnectivityAlertAppJob(injectorContext);
    }

    private NetworkConnectivityAlertAppJob(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }
}
