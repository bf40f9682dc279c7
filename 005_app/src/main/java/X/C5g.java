/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C5g {
    public final InjectorContext injector;

    public C5g(InjectorContext injector) {
        this.injector = injector;
    }
}
