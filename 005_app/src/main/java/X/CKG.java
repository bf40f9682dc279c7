/*
 * Holds an InjectorContext; its static factory builds a new instance on every call, never reusing
 * one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CKG {
    public final InjectorContext injector;

    public CKG(InjectorContext injector) {
        this.injector = injector;
    }

    public static CKG A00(InjectorContext injector) {
        return new CKG(injector);
    }
}
