/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dmz {
    public final InjectorContext injector;

    public Dmz(InjectorContext injector) {
        this.injector = injector;
    }

    public static Dmz A00(InjectorContext injector) {
        return new Dmz(injector);
    }
}
