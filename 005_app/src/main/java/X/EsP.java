/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class EsP {
    public final InjectorContext injector;

    public EsP(InjectorContext injector) {
        this.injector = injector;
    }

    public static EsP A00(InjectorContext injector) {
        return new EsP(injector);
    }
}
