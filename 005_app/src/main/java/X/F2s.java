/*
 * Wraps one injector context given to its constructor; the static A00 returns a new wrapper on
 * each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class F2s {
    public final InjectorContext injector;

    public F2s(InjectorContext injector) {
        this.injector = injector;
    }

    public static F2s A00(InjectorContext injector) {
        return new F2s(injector);
    }
}
