/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class C7q {
    public final InjectorContext injector;

    public C7q(InjectorContext injector) {
        this.injector = injector;
    }

    public static C7q A01(InjectorContext injector) {
        return new C7q(injector);
    }
}
