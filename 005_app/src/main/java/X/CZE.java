/*
 * Wraps an injector context; static A00 yields a fresh CZE on every call, never reused.
 */
package X;

import app.livingroom.InjectorContext;

public final class CZE {
    public final InjectorContext injector;

    public CZE(InjectorContext injector) {
        this.injector = injector;
    }

    public static CZE A00(InjectorContext injector) {
        return new CZE(injector);
    }
}
