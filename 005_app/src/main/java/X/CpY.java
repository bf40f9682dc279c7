/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class CpY {
    public final InjectorContext injector;

    public CpY(InjectorContext injector) {
        this.injector = injector;
    }
}
