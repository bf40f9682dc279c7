/*
 * Wraps an injector context; static A00 builds a new CbW each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class CbW {
    public final InjectorContext injector;

    public CbW(InjectorContext injector) {
        this.injector = injector;
    }

    public static CbW A00(InjectorContext injector) {
        return new CbW(injector);
    }
}
