/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CKH {
    public final InjectorContext injector;

    public CKH(InjectorContext injector) {
        this.injector = injector;
    }

    public static CKH A00(InjectorContext injector) {
        return new CKH(injector);
    }
}
