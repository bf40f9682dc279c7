/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C3u {
    public final InjectorContext injector;

    public C3u(InjectorContext injector) {
        this.injector = injector;
    }
}
