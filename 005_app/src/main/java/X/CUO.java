/*
 * Wraps an injector context; static A00 builds a new instance per call, never reusing one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CUO {
    public final InjectorContext injector;

    public CUO(InjectorContext injector) {
        this.injector = injector;
    }

    public static CUO A00(InjectorContext injector) {
        return new CUO(injector);
    }
}
