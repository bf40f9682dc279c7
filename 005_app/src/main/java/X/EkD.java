/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class EkD {
    public final InjectorContext injector;

    public EkD(InjectorContext injector) {
        this.injector = injector;
    }

    public static EkD A00(InjectorContext injector) {
        return new EkD(injector);
    }
}
