/*
 * Stores the injector context it is given in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CgC {
    public final InjectorContext injector;

    public CgC(InjectorContext injector) {
        this.injector = injector;
    }
}
