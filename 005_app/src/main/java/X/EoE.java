/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class EoE {
    public final InjectorContext injector;

    public EoE(InjectorContext injector) {
        this.injector = injector;
    }

    public static EoE A00(InjectorContext injector) {
        return new EoE(injector);
    }
}
