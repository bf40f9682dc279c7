/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DOL {
    public final InjectorContext injector;

    public DOL(InjectorContext injector) {
        this.injector = injector;
    }

    public static DOL A00(InjectorContext injector) {
        return new DOL(injector);
    }
}
