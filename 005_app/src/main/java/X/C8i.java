/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class C8i {
    public final InjectorContext injector;

    public C8i(InjectorContext injector) {
        this.injector = injector;
    }

    public static C8i A00(InjectorContext injector) {
        return new C8i(injector);
    }
}
