/*
 * Wraps an injector context; static A00 is a factory returning a new CUa on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class CUa {
    public final InjectorContext injector;

    public CUa(InjectorContext injector) {
        this.injector = injector;
    }

    public static CUa A00(InjectorContext injector) {
        return new CUa(injector);
    }
}
