/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class EhC {
    public final InjectorContext injector;

    public EhC(InjectorContext injector) {
        this.injector = injector;
    }

    public static EhC A00(InjectorContext injector) {
        return new EhC(injector);
    }
}
