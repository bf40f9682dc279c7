/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CRk {
    public final InjectorContext injector;

    public CRk(InjectorContext injector) {
        this.injector = injector;
    }
}
