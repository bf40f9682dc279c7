/*
 * Keeps one InjectorContext, set once at construction and publicly readable.
 */
package X;

import app.livingroom.InjectorContext;

public final class DFm {
    public final InjectorContext injector;

    public DFm(InjectorContext injector) {
        this.injector = injector;
    }
}
