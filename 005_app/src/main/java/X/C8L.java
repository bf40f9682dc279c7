/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class C8L {
    public final InjectorContext injector;

    public C8L(InjectorContext injector) {
        this.injector = injector;
    }

    public static C8L A00(InjectorContext injector) {
        return new C8L(injector);
    }
}
