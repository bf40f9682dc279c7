/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class ErZ {
    public final InjectorContext injector;

    public ErZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static ErZ A00(InjectorContext injector) {
        return new ErZ(injector);
    }
}
