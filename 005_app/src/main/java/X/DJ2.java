/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DJ2 {
    public final InjectorContext injector;

    public DJ2(InjectorContext injector) {
        this.injector = injector;
    }

    public static DJ2 A00(InjectorContext injector) {
        return new DJ2(injector);
    }
}
