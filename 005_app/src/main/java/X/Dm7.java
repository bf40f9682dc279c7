/*
 * Keeps the given InjectorContext in a final field; static A02 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dm7 {
    public final InjectorContext injector;

    public Dm7(InjectorContext injector) {
        this.injector = injector;
    }

    public static Dm7 A02(InjectorContext injector) {
        return new Dm7(injector);
    }
}
