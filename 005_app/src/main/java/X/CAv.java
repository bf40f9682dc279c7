/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CAv {
    public final InjectorContext injector;

    public CAv(InjectorContext injector) {
        this.injector = injector;
    }

    public static CAv A00(InjectorContext injector) {
        return new CAv(injector);
    }
}
