/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ckx {
    public final InjectorContext injector;

    public Ckx(InjectorContext injector) {
        this.injector = injector;
    }
}
