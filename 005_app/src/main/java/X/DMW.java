/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DMW {
    public final InjectorContext injector;

    public DMW(InjectorContext injector) {
        this.injector = injector;
    }

    public static DMW A00(InjectorContext injector) {
        return new DMW(injector);
    }
}
