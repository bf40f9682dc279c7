/*
 * Wraps an injector context; static A00 returns a fresh CbR per call, never a cached instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CbR {
    public final InjectorContext injector;

    public CbR(InjectorContext injector) {
        this.injector = injector;
    }

    public static CbR A00(InjectorContext injector) {
        return new CbR(injector);
    }
}
