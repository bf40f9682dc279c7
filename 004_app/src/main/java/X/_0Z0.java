/*
 * Holds the InjectorContext handed to its constructor in one final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Z0 {
    public final InjectorContext injector;

    public _0Z0(InjectorContext injector) {
        this.injector = injector;
    }
}
