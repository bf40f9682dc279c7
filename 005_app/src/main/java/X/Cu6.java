/*
 * Keeps the given InjectorContext in a final field; static A01, not A00, calls the constructor
 * each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cu6 {
    public final InjectorContext injector;

    public Cu6(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cu6 A01(InjectorContext injector) {
        return new Cu6(injector);
    }
}
