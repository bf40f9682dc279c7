/*
 * Wraps an InjectorContext; A00 only calls the constructor, so each call yields a new EX3.
 */
package X;

import app.livingroom.InjectorContext;

public final class EX3 {
    public final InjectorContext injector;

    public EX3(InjectorContext injector) {
        this.injector = injector;
    }

    public static EX3 A00(InjectorContext injector) {
        return new EX3(injector);
    }
}
