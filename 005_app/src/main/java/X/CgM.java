/*
 * Keeps the supplied injector context in its only, final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CgM {
    public final InjectorContext injector;

    public CgM(InjectorContext injector) {
        this.injector = injector;
    }
}
