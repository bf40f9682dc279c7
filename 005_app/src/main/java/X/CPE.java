/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CPE {
    public final InjectorContext injector;

    public CPE(InjectorContext injector) {
        this.injector = injector;
    }

    public static CPE A00(InjectorContext injector) {
        return new CPE(injector);
    }
}
