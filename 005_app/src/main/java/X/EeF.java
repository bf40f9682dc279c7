/*
 * Wraps an InjectorContext; A00 only calls the constructor, so each call yields a new EeF.
 */
package X;

import app.livingroom.InjectorContext;

public final class EeF {
    public final InjectorContext injector;

    public EeF(InjectorContext injector) {
        this.injector = injector;
    }

    public static EeF A00(InjectorContext injector) {
        return new EeF(injector);
    }
}
