/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C6l {
    public final InjectorContext injector;

    public C6l(InjectorContext injector) {
        this.injector = injector;
    }
}
