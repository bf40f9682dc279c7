/*
 * Keeps the given InjectorContext in a final field; static A01 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dft {
    public final InjectorContext injector;

    public Dft(InjectorContext injector) {
        this.injector = injector;
    }

    public static Dft A01(InjectorContext injector) {
        return new Dft(injector);
    }
}
