/*
 * Wraps an InjectorContext; the static A00 just invokes the constructor, returning a fresh EW6
 * each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class EW6 {
    public final InjectorContext injector;

    public EW6(InjectorContext injector) {
        this.injector = injector;
    }

    public static EW6 A00(InjectorContext injector) {
        return new EW6(injector);
    }
}
