/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class CnY {
    public final InjectorContext injector;

    public CnY(InjectorContext injector) {
        this.injector = injector;
    }
}
