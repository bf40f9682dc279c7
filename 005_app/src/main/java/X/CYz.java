/*
 * Wraps an injector context; static A00 constructs a distinct CYz per call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class CYz {
    public final InjectorContext injector;

    public CYz(InjectorContext injector) {
        this.injector = injector;
    }

    public static CYz A00(InjectorContext injector) {
        return new CYz(injector);
    }
}
