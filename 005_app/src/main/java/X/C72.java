/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class C72 {
    public final InjectorContext injector;

    public C72(InjectorContext injector) {
        this.injector = injector;
    }

    public static C72 A00(InjectorContext injector) {
        return new C72(injector);
    }
}
