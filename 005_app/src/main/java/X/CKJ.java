/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CKJ {
    public final InjectorContext injector;

    public CKJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static CKJ A00(InjectorContext injector) {
        return new CKJ(injector);
    }
}
