/*
 * Keeps one InjectorContext, set by the constructor and fixed for the object's life.
 */
package X;

import app.livingroom.InjectorContext;

public final class DAT {
    public final InjectorContext injector;

    public DAT(InjectorContext injector) {
        this.injector = injector;
    }
}
