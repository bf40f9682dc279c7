/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dfj {
    public final InjectorContext injector;

    public Dfj(InjectorContext injector) {
        this.injector = injector;
    }

    public static Dfj A00(InjectorContext injector) {
        return new Dfj(injector);
    }
}
