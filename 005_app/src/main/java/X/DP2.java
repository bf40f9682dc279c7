/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DP2 {
    public final InjectorContext injector;

    public DP2(InjectorContext injector) {
        this.injector = injector;
    }

    public static DP2 A00(InjectorContext injector) {
        return new DP2(injector);
    }
}
