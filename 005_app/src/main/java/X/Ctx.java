/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ctx {
    public final InjectorContext injector;

    public Ctx(InjectorContext injector) {
        this.injector = injector;
    }
}
