/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DNH {
    public final InjectorContext injector;

    public DNH(InjectorContext injector) {
        this.injector = injector;
    }

    public static DNH A00(InjectorContext injector) {
        return new DNH(injector);
    }
}
