/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CKE {
    public final InjectorContext injector;

    public CKE(InjectorContext injector) {
        this.injector = injector;
    }

    public static CKE A00(InjectorContext injector) {
        return new CKE(injector);
    }
}
