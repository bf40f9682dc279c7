/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EmX {
    public final InjectorContext injector;

    public EmX(InjectorContext injector) {
        this.injector = injector;
    }

    public static EmX A00(InjectorContext injector) {
        return new EmX(injector);
    }
}
