/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class C79 {
    public final InjectorContext injector;

    public C79(InjectorContext injector) {
        this.injector = injector;
    }

    public static C79 A00(InjectorContext injector) {
        return new C79(injector);
    }
}
