/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CKy {
    public final InjectorContext injector;

    public CKy(InjectorContext injector) {
        this.injector = injector;
    }
}
