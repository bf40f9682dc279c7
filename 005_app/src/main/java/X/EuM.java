/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; the factory
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class EuM {
    public final InjectorContext injector;

    public EuM(InjectorContext injector) {
        this.injector = injector;
    }

    public static EuM A00(InjectorContext injector) {
        return new EuM(injector);
    }
}
