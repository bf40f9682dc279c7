/*
 * Holds the constructor's injector context in a single final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CgX {
    public final InjectorContext injector;

    public CgX(InjectorContext injector) {
        this.injector = injector;
    }
}
