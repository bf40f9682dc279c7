/*
 * Keeps a single InjectorContext in a final field set at construction.
 */
package X;

import app.livingroom.InjectorContext;

public final class EYf {
    public final InjectorContext injector;

    public EYf(InjectorContext injector) {
        this.injector = injector;
    }
}
