/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class EqX {
    public final InjectorContext injector;

    public EqX(InjectorContext injector) {
        this.injector = injector;
    }

    public static EqX A00(InjectorContext injector) {
        return new EqX(injector);
    }
}
