/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cu0 {
    public final InjectorContext injector;

    public Cu0(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cu0 A00(InjectorContext injector) {
        return new Cu0(injector);
    }
}
