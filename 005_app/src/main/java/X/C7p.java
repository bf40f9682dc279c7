/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class C7p {
    public final InjectorContext injector;

    public C7p(InjectorContext injector) {
        this.injector = injector;
    }

    public static C7p A00(InjectorContext injector) {
        return new C7p(injector);
    }
}
