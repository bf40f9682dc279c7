/*
 * Holds an InjectorContext in a final field; static A00 forwards to the constructor, giving a new
 * D78 per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class D78 {
    public final InjectorContext injector;

    public D78(InjectorContext injector) {
        this.injector = injector;
    }

    public static D78 A00(InjectorContext injector) {
        return new D78(injector);
    }
}
