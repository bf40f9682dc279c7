/*
 * Holds an InjectorContext; static A00 forwards to the constructor, so each call produces a
 * separate DCJ instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class DCJ {
    public final InjectorContext injector;

    public DCJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static DCJ A00(InjectorContext injector) {
        return new DCJ(injector);
    }
}
