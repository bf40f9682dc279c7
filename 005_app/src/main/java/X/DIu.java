/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DIu {
    public final InjectorContext injector;

    public DIu(InjectorContext injector) {
        this.injector = injector;
    }

    public static DIu A00(InjectorContext injector) {
        return new DIu(injector);
    }
}
