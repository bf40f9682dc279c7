/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class C5E {
    public final InjectorContext injector;

    public C5E(InjectorContext injector) {
        this.injector = injector;
    }

    public static C5E A00(InjectorContext injector) {
        return new C5E(injector);
    }
}
