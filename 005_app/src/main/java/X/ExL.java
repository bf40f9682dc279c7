/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class ExL {
    public final InjectorContext injector;

    public ExL(InjectorContext injector) {
        this.injector = injector;
    }

    public static ExL A00(InjectorContext injector) {
        return new ExL(injector);
    }
}
