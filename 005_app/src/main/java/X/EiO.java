/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class EiO {
    public final InjectorContext injector;

    public EiO(InjectorContext injector) {
        this.injector = injector;
    }

    public static EiO A00(InjectorContext injector) {
        return new EiO(injector);
    }
}
