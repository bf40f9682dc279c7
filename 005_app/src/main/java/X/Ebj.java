/*
 * Wraps an InjectorContext; its static factory is named A01 and returns a new Ebj on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ebj {
    public final InjectorContext injector;

    public Ebj(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ebj A01(InjectorContext injector) {
        return new Ebj(injector);
    }
}
