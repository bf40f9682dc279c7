/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class C6E {
    public final InjectorContext injector;

    public C6E(InjectorContext injector) {
        this.injector = injector;
    }

    public static C6E A00(InjectorContext injector) {
        return new C6E(injector);
    }
}
