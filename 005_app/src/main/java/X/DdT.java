/*
 * Holds no state; static A00 builds a new DC5 from the injector on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DdT {
    public static DC5 A00(InjectorContext injector) {
        return new DC5(injector);
    }
}
