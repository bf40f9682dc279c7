/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CFk {
    public final InjectorContext injector;

    public CFk(InjectorContext injector) {
        this.injector = injector;
    }

    public static CFk A00(InjectorContext injector) {
        return new CFk(injector);
    }
}
