/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class CmA {
    public final InjectorContext injector;

    public CmA(InjectorContext injector) {
        this.injector = injector;
    }
}
