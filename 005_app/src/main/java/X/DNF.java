/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DNF {
    public final InjectorContext injector;

    public DNF(InjectorContext injector) {
        this.injector = injector;
    }

    public static DNF A00(InjectorContext injector) {
        return new DNF(injector);
    }
}
