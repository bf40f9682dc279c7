/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CL8 {
    public final InjectorContext injector;

    public CL8(InjectorContext injector) {
        this.injector = injector;
    }

    public static CL8 A00(InjectorContext injector) {
        return new CL8(injector);
    }
}
