/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ckd {
    public final InjectorContext injector;

    public Ckd(InjectorContext injector) {
        this.injector = injector;
    }
}
