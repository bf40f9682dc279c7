/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class EkP {
    public final InjectorContext injector;

    public EkP(InjectorContext injector) {
        this.injector = injector;
    }

    public static EkP A00(InjectorContext injector) {
        return new EkP(injector);
    }
}
