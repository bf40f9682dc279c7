/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C7r {
    public final InjectorContext injector;

    public C7r(InjectorContext injector) {
        this.injector = injector;
    }
}
