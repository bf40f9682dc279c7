/*
 * Holds the InjectorContext handed to its constructor in one final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0YV {
    public final InjectorContext injector;

    public _0YV(InjectorContext injector) {
        this.injector = injector;
    }
}
