/*
 * Wraps an injector context; static A00 creates a separate instance per call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class CUm {
    public final InjectorContext injector;

    public CUm(InjectorContext injector) {
        this.injector = injector;
    }

    public static CUm A00(InjectorContext injector) {
        return new CUm(injector);
    }
}
