/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bom {
    public final InjectorContext injector;

    public Bom(InjectorContext injector) {
        this.injector = injector;
    }
}
