/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class EwF {
    public final InjectorContext injector;

    public EwF(InjectorContext injector) {
        this.injector = injector;
    }

    public static EwF A00(InjectorContext injector) {
        return new EwF(injector);
    }
}
