/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C4m {
    public final InjectorContext injector;

    public C4m(InjectorContext injector) {
        this.injector = injector;
    }
}
