/*
 * Keeps one constructor-set InjectorContext; A01 builds a fresh instance on every call and caches
 * nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bod {
    public final InjectorContext injector;

    public Bod(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bod A01(InjectorContext injector) {
        return new Bod(injector);
    }
}
