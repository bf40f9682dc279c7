/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class EiP {
    public final InjectorContext injector;

    public EiP(InjectorContext injector) {
        this.injector = injector;
    }

    public static EiP A00(InjectorContext injector) {
        return new EiP(injector);
    }
}
