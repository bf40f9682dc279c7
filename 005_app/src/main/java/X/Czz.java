/*
 * Keeps an InjectorContext in a final field; static A00 simply invokes the constructor, producing
 * a separate Czz each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class Czz {
    public final InjectorContext injector;

    public Czz(InjectorContext injector) {
        this.injector = injector;
    }

    public static Czz A00(InjectorContext injector) {
        return new Czz(injector);
    }
}
