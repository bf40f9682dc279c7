/*
 * Holds one injector context, set once by the constructor and final.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cff {
    public final InjectorContext injector;

    public Cff(InjectorContext injector) {
        this.injector = injector;
    }
}
