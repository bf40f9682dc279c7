/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CIS {
    public final InjectorContext injector;

    public CIS(InjectorContext injector) {
        this.injector = injector;
    }

    public static CIS A03(InjectorContext injector) {
        return new CIS(injector);
    }
}
