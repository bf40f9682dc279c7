/*
 * Holds the InjectorContext handed to its constructor in one final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Yy {
    public final InjectorContext injector;

    public _0Yy(InjectorContext injector) {
        this.injector = injector;
    }
}
