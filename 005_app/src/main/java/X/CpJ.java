/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class CpJ {
    public final InjectorContext injector;

    public CpJ(InjectorContext injector) {
        this.injector = injector;
    }
}
