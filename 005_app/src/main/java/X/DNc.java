/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DNc {
    public final InjectorContext injector;

    public DNc(InjectorContext injector) {
        this.injector = injector;
    }

    public static DNc A00(InjectorContext injector) {
        return new DNc(injector);
    }
}
