/*
 * Keeps one constructor-set InjectorContext; A00 builds a fresh instance on every call and caches
 * nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class BnF {
    public final InjectorContext injector;

    public BnF(InjectorContext injector) {
        this.injector = injector;
    }

    public static BnF A00(InjectorContext injector) {
        return new BnF(injector);
    }
}
