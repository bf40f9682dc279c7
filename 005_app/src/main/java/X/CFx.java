/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CFx {
    public final InjectorContext injector;

    public CFx(InjectorContext injector) {
        this.injector = injector;
    }

    public static CFx A00(InjectorContext injector) {
        return new CFx(injector);
    }
}
