/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class CmU {
    public final InjectorContext injector;

    public CmU(InjectorContext injector) {
        this.injector = injector;
    }
}
