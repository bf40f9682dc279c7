/*
 * Keeps the given InjectorContext in a final field; static A01 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DkW {
    public final InjectorContext injector;

    public DkW(InjectorContext injector) {
        this.injector = injector;
    }

    public static DkW A01(InjectorContext injector) {
        return new DkW(injector);
    }
}
