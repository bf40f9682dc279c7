/*
 * Keeps an InjectorContext in a final field; static A00 just calls the constructor, giving a fresh
 * instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Czd {
    public final InjectorContext injector;

    public Czd(InjectorContext injector) {
        this.injector = injector;
    }

    public static Czd A00(InjectorContext injector) {
        return new Czd(injector);
    }
}
