/*
 * Wraps an injector context; static A01 builds a fresh instance per call with the same argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class CSZ {
    public final InjectorContext injector;

    public CSZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static CSZ A01(InjectorContext injector) {
        return new CSZ(injector);
    }
}
