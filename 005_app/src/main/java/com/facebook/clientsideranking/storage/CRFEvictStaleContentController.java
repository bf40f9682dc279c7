/*
 * Holds only the injector context given at construction; A00 builds a fresh instance per call.
 */
package com.facebook.clientsideranking.storage;

import app.livingroom.InjectorContext;

public final class CRFEvictStaleContentController {
    public final InjectorContext injector;

    public CRFEvictStaleContentController(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Never null, never cached.
     */
    public static CRFEvictStaleContentController A00(InjectorContext injector) {
        return new CRFEvictStaleContentController(injector);
    }
}
