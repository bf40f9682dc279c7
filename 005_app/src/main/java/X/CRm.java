/*
 * Wraps the injector context passed in; the static A01 factory just calls the constructor with it.
 */
package X;

import app.livingroom.InjectorContext;

public final class CRm {
    public final InjectorContext injector;

    public CRm(InjectorContext injector) {
        this.injector = injector;
    }

    public static CRm A01(InjectorContext injector) {
        return new CRm(injector);
    }
}
