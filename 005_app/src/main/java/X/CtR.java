/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class CtR {
    public final InjectorContext injector;

    public CtR(InjectorContext injector) {
        this.injector = injector;
    }
}
