/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C4k {
    public final InjectorContext injector;

    public C4k(InjectorContext injector) {
        this.injector = injector;
    }
}
