/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CKD {
    public final InjectorContext injector;

    public CKD(InjectorContext injector) {
        this.injector = injector;
    }

    public static CKD A00(InjectorContext injector) {
        return new CKD(injector);
    }
}
