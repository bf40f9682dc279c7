/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class EvR {
    public final InjectorContext injector;

    public EvR(InjectorContext injector) {
        this.injector = injector;
    }

    public static EvR A00(InjectorContext injector) {
        return new EvR(injector);
    }
}
